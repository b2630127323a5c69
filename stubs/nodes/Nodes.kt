// Stand-in for Compose ui's node helpers (requireLayoutNode, currentValueOf, observeReads) under a renamed name.
package nodes

import uinode.BaseNode

/** Helpers a node uses to reach its host. */
object Nodes {
    fun requireLayoutNode(node: BaseNode): NodeHost =
        checkNotNull(node.host) { "Cannot obtain node coordinator. Is the Modifier.Node attached?" }

    fun currentValueOf(node: BaseNode, local: NodeLocal<*>): Any? = requireLayoutNode(node).read(node, local)

    /** Runs [block]; a later change of a local it read calls the node's onObservedReadsChanged. */
    fun observeReads(node: BaseNode, block: () -> Any?) {
        requireLayoutNode(node).observe(block)
    }
}
