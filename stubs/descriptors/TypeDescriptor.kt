// Stand-in for kotlinx-serialization's SerialDescriptor, under a renamed name with its members as calls.
package descriptors

/** A serial type's shape: its kind and its elements' names and annotations. */
interface TypeDescriptor {
    fun kind(): Any

    fun elementCount(): Int

    fun elementName(index: Int): String

    fun elementAnnotations(index: Int): List<Annotation>
}

/** The serial kind of enum classes. */
object EnumKind
