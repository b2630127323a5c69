// Stand-ins for Compose ui graphics pieces under renamed names: a path with a packed-offset translate, its holder, a brush, a layer scope.
package app.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape

/** A path; [translate] takes the offset packed into a long. */
class ShapeOutline(val path: Path = Path()) {
    fun translate(offset: Long) {
        path.translate(Offset(offset))
    }
}

/** Holds the outline a node draws. */
class OutlineHolder(var outline: ShapeOutline)

/** Compose's Brush. */
typealias ShapeBrush = androidx.compose.ui.graphics.Brush

/** The shape and clip a graphics layer is given. */
class LayerScope {
    var currentShape: Shape? = null
        private set
    var currentClip: Boolean = false
        private set

    fun setShape(shape: Shape) {
        currentShape = shape
    }

    fun setClip(clip: Boolean) {
        currentClip = clip
    }
}
