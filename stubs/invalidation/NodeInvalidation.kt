// Compose's node invalidation functions under a renamed package (and NodeCoordinator's invalidateLayer, internal).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package invalidation

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics

/** Asks the node's owner to measure, draw or recompute semantics again. */
object NodeInvalidation {
    @JvmStatic
    fun invalidateMeasurement(node: LayoutModifierNode) = node.invalidateMeasurement()

    @JvmStatic
    fun invalidateDraw(node: DrawModifierNode) = node.invalidateDraw()

    @JvmStatic
    fun invalidateSemantics(node: SemanticsModifierNode) = node.invalidateSemantics()

    /** Redraws the layer of the node's [coordinator]; nothing while it has none. */
    @JvmStatic
    internal fun invalidate(coordinator: androidx.compose.ui.node.NodeCoordinator?) {
        coordinator?.invalidateLayer()
    }
}
