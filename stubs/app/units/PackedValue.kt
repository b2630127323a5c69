// Stand-in for Compose's DpSize under a renamed name: width and height packed as float bits (width high).
package app.units

/** A Dp size packed into a long. */
class PackedValue(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun of(width: Float, height: Float): PackedValue =
            PackedValue((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL))

        @JvmStatic
        fun horizontal(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        @JvmStatic
        fun vertical(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}
