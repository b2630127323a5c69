// Stand-ins for Compose's DpSize and IntSize as boxed packed longs, and its Density's Dp conversions, under renamed names.
package units

/** Compose's Density with its Dp conversions as plain calls. */
class ScreenDensity(@JvmField val density: androidx.compose.ui.unit.Density) {
    fun roundToPx(dp: androidx.compose.ui.unit.Dp): Int = with(density) { dp.roundToPx() }

    fun toPx(dp: androidx.compose.ui.unit.Dp): Float = with(density) { dp.toPx() }
}

/** A Dp size packed as two float halves (width in the high 32 bits). */
class PackedDpSize(@JvmField val packed: Long)

/** A pixel size packed as two int halves (width in the high 32 bits). */
class PackedIntSize(@JvmField val packed: Long) {
    companion object {
        /** Whether two packed sizes are equal. */
        @JvmStatic
        fun isSame(first: Long, second: Long): Boolean = first == second
    }
}
