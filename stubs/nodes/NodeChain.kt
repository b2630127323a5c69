// Stand-in for Compose ui's NodeChain (a layout node's modifier nodes, head to tail) under a renamed package.
package nodes

import uinode.BaseNode

/** The attached nodes of one host in attach order (head first), ending in the [tail] sentinel. */
class NodeChain(owner: NodeHost) : ArrayList<BaseNode>() {
    val tail = TailNode().also { it.host = owner }

    val head: BaseNode get() = firstOrNull() ?: tail

    /** The node before [node] toward the head; the tail's is the last attached node. */
    fun before(node: BaseNode): BaseNode? = if (node === tail) lastOrNull() else getOrNull(indexOf(node) - 1)

    /** The kinds of [node] and of every node after it, the tail included. */
    fun kindsFrom(node: BaseNode): Int {
        val start = indexOf(node)
        if (start < 0) return node.kindSet
        return subList(start, size).fold(tail.kindSet) { kinds, n -> kinds or n.kindSet }
    }
}

/** Compose ui's TailModifierNode: the sentinel at the end of every chain. */
class TailNode : BaseNode()

/** Compose ui's LayoutNode as the focus walk sees it: the host of a chain. */
typealias LayoutTreeNode = NodeHost
