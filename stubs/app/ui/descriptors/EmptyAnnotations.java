// Stand-in for the record-descriptor runtime's empty tag and argument-spec arrays, spelled `app.ui.descriptors.EmptyAnnotations`.
package app.ui.descriptors;

/** The empty tag and argument-spec arrays; its constants are {@link descriptors.EmptyAnnotations}'s. */
public class EmptyAnnotations extends descriptors.EmptyAnnotations {
}
