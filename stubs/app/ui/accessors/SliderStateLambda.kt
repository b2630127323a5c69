// Stand-in for kind 1 of a merged @expo/ui (npm only) lambda, a slider's value-change handler; its body isn't in the tree.
package app.ui.accessors

import androidx.compose.runtime.H0_2
import app.ui.callbacks.SliderState
import callbacks.ValueCallback
import mathutils.SliderMath

/**
 * Takes a new slider value: kept within [start] and [end], set on [sliderState] and reported to
 * [valueCallback] as a `value` payload, as the slider's source-level content does.
 */
class SliderStateLambda(
    @JvmField val start: Float,
    @JvmField val end: Float,
    @JvmField val sliderState: SliderState,
    @JvmField val valueState: H0_2,
    @JvmField val valueCallback: ValueCallback,
    @JvmField val kind: Int,
) : (Float) -> Unit {
    override fun invoke(newValue: Float) {
        val clamped = SliderMath.coerceIn(newValue, start, end)
        sliderState.value = clamped
        valueCallback.invoke(mapOf("value" to clamped))
    }
}
