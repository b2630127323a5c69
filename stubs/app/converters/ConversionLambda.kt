// Stand-in for a merged lambda class known by its kinds 7 and 8: a packed Offset to an animation vector and back.
package app.converters

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import app.animation.Vector2D
import app.geometry.PointOffset
import app.selection.SelectionStyleDefaults

/** Kind 7: offset to vector (unspecified offsets to the unspecified vector); kind 8: vector to offset. */
class ConversionLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        7 -> {
            val offset = Offset((value as PointOffset).packed)
            if (offset.isSpecified) Vector2D(offset.x, offset.y) else SelectionStyleDefaults.UNSPECIFIED_SIZE
        }
        8 -> {
            val vector = value as Vector2D
            PointOffset(Offset(vector.v1, vector.v2).packedValue)
        }
        else -> throw IllegalArgumentException("Unknown conversion kind $kind")
    }
}
