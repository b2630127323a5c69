// Stand-in for Compose animation-core's AnimationSpec and AnimationState factory under a renamed package.
package app.animation

/** How a value animates toward a target: in [frames] steps. */
open class AnimationSpec(val frames: Int = 1)

/** A running float animation: its value and velocity. */
class AnimationState(var value: Float, var velocity: Float)

/** Creates animation states. */
object AnimationStates {
    @JvmStatic
    fun create(@Suppress("UNUSED_PARAMETER") kind: Int, initialValue: Float, initialVelocity: Float) =
        AnimationState(initialValue, initialVelocity)
}
