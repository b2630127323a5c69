// Kotlin's Float.coerceIn under the renamed names a slider's code calls it by (`mathutils.SliderMath.coerceIn`, `app.math.SliderMath.clamp`).
package mathutils

/** Keeps a slider's value within its bounds. */
object SliderMath {
    /** [value] kept within [min] and [max]. */
    @JvmStatic
    fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** [value] kept within [min] and [max]. */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = coerceIn(value, min, max)
}
