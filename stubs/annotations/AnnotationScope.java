// Stand-in for the record-descriptor runtime's empty annotation-arguments map, spelled `annotations.AnnotationScope`.
package annotations;

/** The empty arguments of a tag; its constants are {@link descriptors.EmptyArguments}'s. */
public final class AnnotationScope extends descriptors.EmptyArguments {
}
