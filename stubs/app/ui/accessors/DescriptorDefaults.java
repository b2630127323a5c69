// Stand-in for the record-descriptor runtime's empty tag and argument-spec arrays, spelled `app.ui.accessors.DescriptorDefaults`.
package app.ui.accessors;

/** The empty tag and argument-spec arrays; its constants are {@link descriptors.EmptyAnnotations}'s. */
public class DescriptorDefaults extends descriptors.EmptyAnnotations {
}
