// Stand-in for a merged DynamicAnimation end listener (kind 0: finish the controlled IME animation).
package insetanim

import androidx.core.view.p0_2
import cybenex.WindowInsetsHelper
import springs.SpringAnimator

/** Hears a spring's end; kind 0 finishes [target]'s insets animation where it stopped and resets it. */
class AnimationEndListener(private val kind: Int, private val target: Any?) {
    fun onAnimationEnd(animation: SpringAnimator, canceled: Boolean, value: Float, velocity: Float) {
        check(kind == 0) { "Unknown kind $kind" }
        val helper = target as WindowInsetsHelper
        val controller = (helper.host as p0_2?)?.a?.controller
        if (controller != null && !canceled) {
            controller.finish(controller.currentInsets.bottom == controller.shownStateInsets.bottom)
        }
        helper.host = null
    }

    override fun equals(other: Any?) = other is AnimationEndListener && other.kind == kind && other.target === target
    override fun hashCode() = kind * 31 + System.identityHashCode(target)
}
