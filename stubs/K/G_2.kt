// Stand-in for a shrunk material3 range (material3 isn't in the build): a picker's selected start and end.
package K

/** A selected bound (a date in [millis]). */
class S0_2(val millis: Long)

/** A selected range from [start] to [end]. */
class G_2(val start: S0_2?, val end: S0_2?)
