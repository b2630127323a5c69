// Stand-in for Compose's TextFieldScrollerPosition under a renamed name: a text field's scroll offset and orientation.
package app.textlayout

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import app.tasks.ScrollState

/** How far a single-line or multi-line text field is scrolled, and along which axis. */
class OffsetPainter(orientation: ScrollState, initial: Float) {
    @JvmField
    val offsetState = mutableFloatStateOf(initial)

    @JvmField
    val orientationState = mutableStateOf<Any?>(orientation)

    fun offset(): Float = offsetState.floatValue
}
