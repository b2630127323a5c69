// Stand-in for the shrunk name of Compose foundation's ScrollingLogic (not public): axis and direction conversions.
package G

/** Converts between offsets (x and y float bits packed in a Long) and deltas along one axis. */
class r1_2(private val vertical: Boolean, private val reverse: Boolean) {
    /** The offset's component along the axis. */
    fun e(offset: Long): Float = Float.fromBits((if (vertical) offset and 0xffffffffL else offset shr 32).toInt())

    /** The delta, negated when the direction is reversed. */
    fun i(delta: Float): Float = if (reverse) -delta else delta

    /** [i] under the name the scroll loop also uses for it. */
    fun d(delta: Float): Float = i(delta)

    /** [i] under the name the scroll loop uses for the consumed delta. */
    fun g(delta: Float): Float = i(delta)

    /** An offset along the axis only. */
    fun h(delta: Float): Long {
        val bits = delta.toRawBits().toLong() and 0xffffffffL
        return if (vertical) bits else bits shl 32
    }
}
