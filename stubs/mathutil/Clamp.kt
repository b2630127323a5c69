// Kotlin's coerceIn under a renamed name.
package mathutil

/** Clamps values into a range. */
object Clamp {
    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
