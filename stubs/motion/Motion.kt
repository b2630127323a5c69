// Stand-ins for a sheet's motion specs and their animated values (Compose animation) under renamed names.
package motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

/** How one end of a transition moves. */
interface MotionSpec

/** A motion spec given as an easing. */
typealias EasingSpec = MotionSpec

/** Animated values and springs of a transition. */
object MotionFactory {
    @JvmStatic
    fun animatedFloat(initial: Float): Animatable<Float, AnimationVector1D> = Animatable(initial)

    @JvmStatic
    fun defaultSpring(): SpringSpec<Float> = spring()
}
