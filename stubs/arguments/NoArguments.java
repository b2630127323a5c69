// Stand-in for the record-descriptor runtime's empty annotation-arguments map, spelled `arguments.NoArguments`.
package arguments;

/** The empty annotation-arguments map; its constants are {@link descriptors.EmptyArguments}'s. */
public class NoArguments extends descriptors.EmptyArguments {
}
