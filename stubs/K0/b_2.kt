// Compose's Offset (two floats packed in a Long) as a boxed value, under a shrunk name.
package K0

/** A boxed packed offset [a]: x in the high 32 bits, y in the low ones. */
class b_2(@JvmField val a: Long) {
    companion object {
        fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())

        fun y(packed: Long) = Float.fromBits((packed and 0xffffffffL).toInt())

        fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        /** The sum of two packed offsets. */
        @JvmStatic
        fun e(first: Long, second: Long): Long = pack(x(first) + x(second), y(first) + y(second))
    }
}
