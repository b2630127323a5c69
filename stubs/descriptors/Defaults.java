// Stand-in for the record-descriptor runtime's empty tag and argument-spec arrays, spelled `descriptors.Defaults`.
package descriptors;

/** The empty tag and argument-spec arrays; its constants are {@link descriptors.EmptyAnnotations}'s. */
public class Defaults extends descriptors.EmptyAnnotations {
}
