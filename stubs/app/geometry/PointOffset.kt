// Stand-in for Compose's Offset helpers on its packed value (renamed package).
package app.geometry

import androidx.compose.ui.geometry.Offset

/**
 * An offset packed into a long (x in the high, y in the low 32 bits, as float bits).
 */
class PointOffset(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun equalsPacked(a: Long, b: Long): Boolean = Offset(a) == Offset(b)

        @JvmStatic
        fun describe(packed: Long): String = Offset(packed).toString()
    }
}
