// Stand-in for the record-descriptor runtime's empty annotation-arguments map, spelled `app.ui.accessors.AnnotationScope`.
package app.ui.accessors;

/** The empty annotation-arguments map; its constants are {@link descriptors.EmptyArguments}'s. */
public class AnnotationScope extends descriptors.EmptyArguments {
}
