// Stand-in for Compose's Density, packed DpSize accessors and packed-size equality under renamed names.
package app.textlayout

/** Converts dp to pixels. */
fun interface MeasureContext {
    fun toPx(dp: Float): Float
}

/** The halves of a packed DpSize: width in the high 32 bits, height in the low. */
object DpSizes {
    @JvmStatic
    fun width(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    @JvmStatic
    fun height(size: Long): Float = Float.fromBits(size.toInt())
}

/** Equality of packed sizes. */
object SizeChecks {
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = first == second
}
