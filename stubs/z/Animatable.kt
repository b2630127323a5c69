// Stand-in for Compose animation-core's Animatable (with its default-argument constructor), converters and spring offsets under shrunk names.
package z

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** An Animatable from [initialValue] with [converter]; [mask] marks the defaulted threshold and label. */
class c_2(initialValue: Any?, converter: TwoWayConverter<*, *>, threshold: Any?, mask: Int) {
    @Suppress("UNCHECKED_CAST")
    val animatable = Animatable(
        initialValue,
        converter as TwoWayConverter<Any?, AnimationVector>,
        if (mask and 4 != 0) null else threshold,
    )
}

/** A bound of an animated range. */
class j_2(val value: Float)

/** The Float converter [j] and `u`, a fresh drag-offset state. */
object d_2 {
    @JvmField
    val j: TwoWayConverter<Float, *> = Float.VectorConverter

    @JvmStatic
    fun u(): MutableFloatState = mutableFloatStateOf(0f)
}
