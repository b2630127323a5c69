// Stand-in for a slider's state (renamed package): the value it shows.
package slider

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

/** A snapshot float the slider reads; [set] writes it. */
class SliderValue(initial: Float) {
    var value by mutableFloatStateOf(initial)

    fun set(newValue: Float) {
        value = newValue
    }
}

/** A slider's state. */
class SliderState(initial: Float = 0f) {
    val valueState = SliderValue(initial)
}
