// Stand-ins for Compose ui's outline-drawing node and CompositionLocalConsumerModifierNode under renamed names.
package app.layout

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape

/** A node that draws [shape]; [outline] caches the outline last built for it. */
class OutlineNode(@JvmField var shape: Shape) {
    @JvmField
    var outline: Outline? = null
}

/** A node that can read composition locals once attached. */
typealias AttachableNode = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
