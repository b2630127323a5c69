// Stand-in for Compose's slider state: pressed state and the finish callback.
package app.ui.callbacks

import androidx.compose.runtime.MutableState

/** A slider's pressed state and the callback run when dragging ends. */
class SliderState(val pressedState: MutableState<Boolean>, val onFinished: (() -> Unit)?)
