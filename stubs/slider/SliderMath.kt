// Stand-in for shrunk Kotlin helpers (lazy and coerceIn) under a renamed name.
package slider

/** Lazy values and clamping. */
object SliderMath {
    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** [value] within [min]..[max]; throws when max < min. */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
