// Stand-in for Compose's slider state: pressed state, the finish callback and the drag offset.
package app.ui.callbacks

import androidx.compose.runtime.MutableState

/** A slider's pressed state, the callback run when dragging ends, and the drag offset so far. */
class SliderState(val pressedState: MutableState<Boolean>, val onFinished: (() -> Unit)?) {
    var dragOffset = 0f
        private set

    /** Moves the drag offset by [delta]. */
    fun onDelta(delta: Float) {
        dragOffset += delta
    }
}
