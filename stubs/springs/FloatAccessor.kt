// Stand-in for dynamicanimation's FloatPropertyCompat over a getter and a setter.
package springs

/** Reads the animated value through [getter] and writes it through [setter]. */
class FloatAccessor(private val getter: () -> Any?, private val setter: (Float) -> Unit) {
    fun get(): Float = (getter() as Number).toFloat()
    fun set(value: Float) = setter(value)
}
