// Stand-in for the record-descriptor runtime's empty annotation-arguments map, spelled `app.tags.TagArguments`.
package app.tags;

/** The empty annotation-arguments map; its constants are {@link descriptors.EmptyArguments}'s. */
public class TagArguments extends descriptors.EmptyArguments {
}
