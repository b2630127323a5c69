// Stand-in for Compose's Density under a renamed name, whose Dp-to-pixel rounding is called toPixels.
package app.units

import kotlin.math.roundToInt

/** Converts Dp values to whole pixels at [density] pixels per Dp. */
class ScreenDensity(@JvmField val density: Float) {
    /** [dp] in pixels, rounded; an infinite value gives Int.MAX_VALUE. */
    fun toPixels(dp: Float): Int {
        val px = dp * density
        return if (px.isInfinite()) Int.MAX_VALUE else px.roundToInt()
    }
}
