// Stand-ins for a node's draw scope and Compose ui's currentValueOf under renamed names.
package node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** What a draw scope draws into; [size] is the drawn area. */
fun interface NodeDrawContext {
    fun size(): Size
}

/** The scope a node draws in. */
interface NodeDrawScope : Density {
    val drawContext: NodeDrawContext
    val layoutDirection: LayoutDirection
}

/** Reads composition locals from an attached node. */
object NodeLocals {
    @JvmStatic
    fun currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? =
        node.currentValueOf(local)
}
