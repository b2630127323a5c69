// Stand-in for a Compose node's holder of its owner (the owner's layout node, set once attached).
package config

/** Holds the [owner] whose node is read once attached. */
class GraphHolder(@JvmField val owner: Owner) {
    /** The owner's node; null until attached. */
    class Owner {
        @JvmField
        var node: Any? = null
    }
}
