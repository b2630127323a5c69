// Stand-in for the record-descriptor runtime's empty tag and argument-spec arrays, spelled `metadata.DescriptorDefaults`.
package metadata;

/** The empty tag and argument-spec arrays; its constants are {@link descriptors.EmptyAnnotations}'s. */
public class DescriptorDefaults extends descriptors.EmptyAnnotations {
}
