// Stand-in for Compose's slider state: pressed state, the finish callback, the drag offset, the value and its change handlers.
package app.ui.callbacks

import androidx.compose.runtime.MutableState

/**
 * A slider's pressed state, the callback run when dragging ends, the drag offset so far, its value
 * and the handlers told of a change and of its end.
 */
class SliderState(val pressedState: MutableState<Boolean>, val onFinished: (() -> Unit)?) {
    var dragOffset = 0f
        private set
    var value = 0f
    @JvmField var onValueChange: ((Float) -> Unit)? = null
    @JvmField var onValueChangeFinished: (() -> Unit)? = null

    /** Moves the drag offset by [delta]. */
    fun onDelta(delta: Float) {
        dragOffset += delta
    }
}
