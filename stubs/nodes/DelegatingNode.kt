// Stand-in for Compose ui's DelegatingNode under a renamed package.
package nodes

import uinode.BaseNode

/** A node that attaches and detaches the nodes it delegates to along with itself. */
abstract class DelegatingNode : BaseNode() {
    val delegates = mutableListOf<DelegatableNode>()

    fun <T : DelegatableNode> delegate(delegatable: T): T {
        delegates += delegatable
        val owner = host
        if (isAttached && owner != null && !delegatable.node.isAttached) delegatable.node.attach(owner)
        return delegatable
    }

    fun undelegate(delegatable: DelegatableNode) {
        if (delegates.remove(delegatable) && delegatable.node.isAttached) delegatable.node.detach()
    }

    override fun attach(owner: NodeHost) {
        delegates.filter { !it.node.isAttached }.forEach { it.node.attach(owner) }
        super.attach(owner)
    }

    override fun detach() {
        super.detach()
        delegates.filter { it.node.isAttached }.forEach { it.node.detach() }
    }
}
