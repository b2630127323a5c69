// Stand-in for Compose ui's outline-drawing node under a renamed name.
package app.layout

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape

/** A node that draws [shape]; [outline] caches the outline last built for it. */
class OutlineNode(@JvmField var shape: Shape) {
    @JvmField
    var outline: Outline? = null
}

