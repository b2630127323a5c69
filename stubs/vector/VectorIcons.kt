// Compose's ImageVector, its Builder, PathBuilder and PathNode.VerticalTo under renamed names, as Java callers build icons.
package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** Default path attributes. */
object VectorDefaults {
    /** `PathFillType.NonZero`. */
    const val DEFAULT_FILL_TYPE = 0
}

/** A built icon: the ImageVector it holds. */
class VectorIcon(val image: ImageVector)

/** A vertical line to [y]; [VectorIconBuilder.addPath] adds it as `PathNode.VerticalTo`. */
class VerticalLineNode(val y: Float)

/** Compose's PathBuilder: collects path nodes in [nodes]. */
class PathBuilder(@Suppress("UNUSED_PARAMETER") flags: Int) {
    @JvmField
    val nodes = ArrayList<Any>()

    fun moveTo(x: Float, y: Float) { nodes.add(PathNode.MoveTo(x, y)) }
    fun lineTo(x: Float, y: Float) { nodes.add(PathNode.LineTo(x, y)) }
    fun lineToRelative(dx: Float, dy: Float) { nodes.add(PathNode.RelativeLineTo(dx, dy)) }
    fun horizontalLineToRelative(dx: Float) { nodes.add(PathNode.RelativeHorizontalTo(dx)) }
    fun verticalLineToRelative(dy: Float) { nodes.add(PathNode.RelativeVerticalTo(dy)) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        nodes.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    }
    fun close() { nodes.add(PathNode.Close) }
}

/**
 * ImageVector.Builder as its `$default` constructor is called: name, default size in dp, viewport,
 * tint, blend mode, auto-mirror and the defaults mask (bits 32 and 128 take the default tint and
 * auto-mirror; the blend mode is always the default).
 */
class VectorIconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, @Suppress("UNUSED_PARAMETER") tintBlendMode: Int, autoMirror: Boolean, defaults: Int
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        tintColor = if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = defaults and 128 == 0 && autoMirror
    )

    fun build(): VectorIcon = VectorIcon(builder.build())

    companion object {
        /** `addPath(nodes, fillType, fill = fill)` through its `$default` form. */
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<*>, fillType: Int, fill: graphics.SolidFill, @Suppress("UNUSED_PARAMETER") defaults: Int) {
            val path = nodes.map { if (it is VerticalLineNode) PathNode.VerticalTo(it.y) else it as PathNode }
            val type = if (fillType == VectorDefaults.DEFAULT_FILL_TYPE) PathFillType.NonZero else PathFillType.EvenOdd
            builder.builder.addPath(path, pathFillType = type, fill = fill.brush as Brush)
        }
    }
}
