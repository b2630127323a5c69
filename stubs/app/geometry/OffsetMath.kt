// Stand-in for Compose ui's Offset operators on the packed value (times, copy with its default mask) under a renamed name.
package app.geometry

import androidx.compose.ui.geometry.Offset

/** Offset arithmetic on offsets packed into a long. */
object OffsetMath {
    fun times(offset: Long, factor: Float): Long = (Offset(offset) * factor).packedValue

    /** A copy of [offset]: [mask] 1 keeps x and sets y to [value], 2 keeps y and sets x. */
    fun withAxis(offset: Long, mask: Int, value: Float): Long {
        val o = Offset(offset)
        return if (mask and 1 != 0) o.copy(y = value).packedValue else o.copy(x = value).packedValue
    }
}
