// Stand-in for the record-descriptor runtime's empty tag and argument-spec arrays, spelled `reflection.EmptyAnnotations`.
package reflection;

/** The empty tag and argument-spec arrays; its constants are {@link descriptors.EmptyAnnotations}'s. */
public class EmptyAnnotations extends descriptors.EmptyAnnotations {
}
