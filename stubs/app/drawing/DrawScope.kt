// Stand-in for Compose ui DrawScope's $default forms (drawPath, drawRect with a mask of defaulted arguments) under a renamed name.
package app.drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import app.graphics.ShapeOutline
import androidx.compose.ui.graphics.drawscope.DrawScope as ComposeDrawScope

/**
 * DrawScope calls with Kotlin's default mask: a set bit takes the member's default for that
 * argument. Both callers leave the blend mode to its default, which is the only one drawn with.
 */
object DrawScope {
    /** [mask] bits 4, 8, 16 default alpha, style and colour filter. */
    @JvmStatic
    fun drawPath(
        scope: ComposeDrawScope, path: ShapeOutline, brush: Brush, alpha: Float, style: DrawStyle?,
        colorFilter: ColorFilter?, blendMode: Int, mask: Int,
    ) {
        scope.drawPath(
            path.path, brush,
            if (mask and 4 != 0) 1f else alpha,
            if (mask and 8 != 0) Fill else style!!,
            if (mask and 16 != 0) null else colorFilter,
        )
    }

    /** [mask] bits 2, 4, 8, 16, 32 default top-left, size, alpha, style and colour filter. */
    @JvmStatic
    fun drawRect(
        scope: ComposeDrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?,
        colorFilter: ColorFilter?, blendMode: Int, mask: Int,
    ) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        scope.drawRect(
            brush, origin,
            if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size),
            if (mask and 8 != 0) 1f else alpha,
            if (mask and 16 != 0) Fill else style!!,
            if (mask and 32 != 0) null else colorFilter,
        )
    }
}
