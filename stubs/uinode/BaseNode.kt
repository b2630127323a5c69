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
}
