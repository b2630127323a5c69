// Stand-in for the record-descriptor runtime's visibility of a described property.
package descriptors;

/** The visibility a described property was declared with. */
public enum Visibility {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
