// Stand-in for Compose ui's Placeable.PlacementScope (with its static $default forms) under a renamed name, and Placeable joined to app.measure.
package app.placement

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/** Compose's Placeable: the tree's `app.measure.PlacedItem`. */
typealias Placeable = app.measure.PlacedItem

/** Places children in a parent [parentWidth] wide, laid out in [layoutDirection] at [density]. */
open class PlacementScope(
    val parentWidth: Int,
    val layoutDirection: LayoutDirection = LayoutDirection.Ltr,
    val density: Float = 1f,
) {
    /** Raised while an approach pass places children. */
    var approachPlacement = false

    /** [value] in dp as whole pixels. */
    fun roundToPx(value: Float): Int = (value * density).roundToInt()

    fun place(placeable: Placeable, x: Int, y: Int, zIndex: Float) {
        placeable.zIndex = zIndex
        placeable.placeAt(x, y)
    }

    companion object {
        /** Places [placeable] at ([x], [y]), mirrored horizontally in a right-to-left layout. */
        fun placeRelative(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) {
            val placedX = if (scope.layoutDirection == LayoutDirection.Rtl) scope.parentWidth - placeable.width - x else x
            scope.place(placeable, placedX, y, 0f)
        }

        /** Places [placeable] at the packed integer [offset]. */
        fun placeAt(scope: PlacementScope, placeable: Placeable, offset: Long) {
            val o = IntOffset(offset)
            scope.place(placeable, o.x, o.y, 0f)
        }
    }
}
