// Compose ui-graphics' DrawScope under its shrunk name, with the default-argument draw calls the shrunk code makes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package N0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * A draw scope. The statics take packed colours, offsets and sizes and a mask of the arguments
 * left at their defaults (the bit of each argument from the fourth on: alpha, style, ...).
 */
interface d_2 : DrawScope {
    companion object {
        /** drawRect. */
        @JvmStatic
        fun y(scope: d_2, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) =
            scope.drawRect(Color(color.toULong()), Offset(topLeft), Size(size), alpha(alpha, mask, 8), style(style, mask, 16))

        /** drawPath with a brush. */
        @JvmStatic
        fun L0(scope: d_2, path: L0.j_2, brush: L0.V_2, alpha: Float, style: Any?, colorFilter: Any?, blendMode: Int, mask: Int) =
            scope.drawPath(path.path, brush.brush, alpha(alpha, mask, 4), style(style, mask, 8))

        /** drawCircle. */
        @JvmStatic
        fun k0(scope: d_2, color: Long, radius: Float, center: Long, style: Any?, blendMode: Int, mask: Int) =
            scope.drawCircle(
                Color(color.toULong()), radius, Offset(center), style = style(style, mask, 16),
                blendMode = if (mask and 64 != 0) BlendMode.SrcOver else BlendMode(blendMode),
            )

        /** drawLine. */
        @JvmStatic
        fun W(scope: d_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
            scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth)

        private fun alpha(alpha: Float, mask: Int, bit: Int) = if (mask and bit != 0) 1f else alpha

        private fun style(style: Any?, mask: Int, bit: Int) = if (mask and bit != 0) Fill else style as DrawStyle
    }
}
