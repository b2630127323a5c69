// Stand-in for the clock, time span and measure context the merged suppliers read (renamed names).
package measure

/** A source of the current time in milliseconds. */
fun interface Clock {
    fun currentTime(): Long
}

/** A span of time from a start in milliseconds. */
data class TimeSpan(val start: Long)

/** Values of a measuring context by key. */
fun interface MeasureContext {
    fun valueFor(key: Int): Any?
}
