// Stand-in for a merged lambda known by its kind 5: the observe-reads block of app/layout/LayoutNode (the same job as app/style/DispatchSupplier kind 5, still left out).
package callbacks

import app.layout.ConfigLocals
import app.layout.ContextBundle
import app.layout.ContextConfig
import app.layout.LayoutNode
import nodes.Nodes

/** Kind 5 reads the local overscroll configuration into [target] and builds its fallback overscroll. */
class NodeCallback(val kind: Int, val target: Any?) : () -> Unit {
    override fun invoke() {
        check(kind == 5) { "Unknown kind $kind" }
        val node = target as LayoutNode
        val config = Nodes.currentValueOf(node, ConfigLocals.local) as ContextConfig?
        node.pagerProvider = config
        node.pendingProvider = config?.run { ContextBundle(context, measure, timeout, insets) }
    }
}
