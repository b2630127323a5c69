// Stand-ins for Compose ui graphics pieces under renamed names: a path with a packed-offset translate, its holder, the layer scope.
package app.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path

/** A path; [translate] takes the offset packed into a long. */
class ShapeOutline(val path: Path = Path()) {
    fun translate(offset: Long) {
        path.translate(Offset(offset))
    }
}

/** Holds the outline a node draws. */
class OutlineHolder(var outline: ShapeOutline)

/** Compose's GraphicsLayerScope: the tree's `graphics.LayerScope`. */
typealias LayerScope = graphics.LayerScope
