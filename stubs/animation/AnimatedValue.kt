// Stand-in for Compose's animated value (an infinite transition's value) under the renamed package `animation`.
package animation

/** A value an animation moves; [currentValue] is where it is now. */
fun interface AnimatedValue {
    fun currentValue(): Any?
}
