// Stand-in for Compose ui's Modifier.Node under a renamed package.
package uinode

import nodes.DelegatableNode
import nodes.NodeHost

/** A modifier node: attached to a host between [attach] and [detach], which call its hooks. */
open class BaseNode : DelegatableNode {
    override val node: BaseNode get() = this

    var isAttached: Boolean = false
        internal set

    var host: NodeHost? = null
        internal set

    open fun onAttach() {}

    open fun onDetach() {}

    open fun shouldAutoInvalidate(): Boolean = true

    open fun attach(owner: NodeHost) {
        host = owner
        isAttached = true
        owner.nodes += this
        onAttach()
    }

    open fun detach() {
        onDetach()
        host?.release(this)
        isAttached = false
        host = null
    }

    /** The node kinds this node is, as Compose's kind bits (0x400 a focus target, 0x1000 a focus-event node). */
    open val kindSet: Int get() = 0

    /** The kinds of this node and of the nodes after it in its host's chain. */
    val aggregateChildKindSet: Int get() = host?.nodes?.kindsFrom(this) ?: kindSet

    /** The node before this one in its host's chain (toward the head): the link an ancestor walk follows. */
    val parent: BaseNode? get() = host?.nodes?.before(this)
}
