// Stand-in for Compose foundation's snap-fling approach animation pieces under a renamed package.
package app.snapping

import app.animation.AnimationSpec
import app.animation.AnimationState
import app.gestures.ScrollScope

/** The continuation an approach runs with. */
interface SnapContinuation

/** What an approach left: the offset not yet scrolled and the final state. */
class AnimationResult(val remainingOffset: Float, val currentAnimationState: AnimationState)

/** Moves a snapping fling toward its snap position. */
interface ApproachAnimation {
    fun approach(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        totalFrames: Function1<*, *>,
        continuation: SnapContinuation
    ): Any?
}

/** Animates scrolls. */
object SnapAnimations {
    /**
     * Scrolls [scope] toward [targetOffset] in the spec's frames (capped by [cancelOffset]'s size), reporting each
     * remaining offset to [onFrame]; answers the offset left when the scroll stops consuming.
     */
    @JvmStatic
    fun animateWithTarget(
        scope: ScrollScope,
        targetOffset: Float,
        cancelOffset: Float,
        state: AnimationState,
        spec: AnimationSpec,
        onFrame: Function1<*, *>,
        @Suppress("UNUSED_PARAMETER") continuation: SnapContinuation
    ): Any? {
        val target = if (kotlin.math.abs(targetOffset) > kotlin.math.abs(cancelOffset)) cancelOffset else targetOffset
        val frames = spec.frames.coerceAtLeast(1)
        var consumed = 0f
        @Suppress("UNCHECKED_CAST")
        val report = onFrame as Function1<Float, Any?>
        for (i in 1..frames) {
            val step = target * i / frames - consumed
            val used = scope.scrollBy(step)
            consumed += used
            state.value = consumed
            report(target - consumed)
            if (used != step) break
        }
        if (consumed == target) state.velocity = 0f
        return AnimationResult(target - consumed, state)
    }
}
