// Stand-in for a Compose modifier node whose values are read while attached (renamed package).
package modifiers

/** A node, attached or not, holding a value. */
class TrackedNode(var attached: Boolean, var value: Any?)

/** Reads a node's value. */
object NodeValues {
    @JvmStatic
    fun read(node: TrackedNode): Any? = node.value
}
