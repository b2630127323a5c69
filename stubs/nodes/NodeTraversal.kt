// Stand-in for Compose ui's node traversal (findNearestAncestor by key) under a renamed name.
package nodes

import scroll.RequestNode

object NodeTraversal {
    /** The value under [key] of the nearest ancestor of [node] that offers it, or null. */
    @JvmStatic
    fun findAncestor(node: RequestNode, key: Any): Any? {
        var current = node.parent
        while (current != null) {
            current.traits[key]?.let { return it }
            current = current.parent
        }
        return null
    }
}
