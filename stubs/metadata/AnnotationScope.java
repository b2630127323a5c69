// Stand-in for the record-descriptor runtime's empty annotation-arguments map, spelled `metadata.AnnotationScope`.
package metadata;

/** The empty annotation-arguments map; its constants are {@link descriptors.EmptyArguments}'s. */
public class AnnotationScope extends descriptors.EmptyArguments {
}
