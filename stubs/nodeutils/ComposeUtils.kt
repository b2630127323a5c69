// Stand-in for Compose's node helpers (currentValueOf, requireOwner) under a renamed name.
package nodeutils

import nodes.NodeLocal
import nodes.Nodes
import scope.LayoutScope
import uinode.BaseNode

/** Reads composition locals at a node and finds a scope's owner. */
object ComposeUtils {
    @JvmStatic
    fun modifierValue(node: BaseNode, key: NodeLocal<*>): Any? = Nodes.currentValueOf(node, key)

    @JvmStatic
    fun requireOwner(scope: LayoutScope): LayoutScope.Owner =
        scope.owner ?: throw IllegalStateException("Scope is not attached to an owner")
}
