// Stand-in for Compose's TextFieldScrollerPosition under a renamed name: a text field's scroll offset and orientation.
package app.textlayout

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.foundation.gestures.Orientation
/** How far a single-line or multi-line text field is scrolled, and along which axis. */
class OffsetPainter(orientation: Orientation, initial: Float) {
    @JvmField
    val offsetState = mutableFloatStateOf(initial)

    @JvmField
    val orientationState = mutableStateOf<Any?>(orientation)

    /** How far the text can scroll: its size less the container's. */
    @JvmField
    val maximumState = mutableFloatStateOf(0f)

    private var previousCursorRect = Rect.Zero

    fun offset(): Float = offsetState.floatValue

    /**
     * Scrolls just enough to bring a moved cursor into view, then keeps the offset within 0 and
     * the text's size less the container's.
     */
    fun update(orientation: Orientation, cursorRect: Rect, containerSize: Int, textFieldSize: Int) {
        val difference = (textFieldSize - containerSize).toFloat()
        maximumState.floatValue = difference
        if (cursorRect.left != previousCursorRect.left || cursorRect.top != previousCursorRect.top) {
            val vertical = orientation == Orientation.Vertical
            val cursorStart = if (vertical) cursorRect.top else cursorRect.left
            val cursorEnd = if (vertical) cursorRect.bottom else cursorRect.right
            val start = offsetState.floatValue
            val end = start + containerSize
            offsetState.floatValue += when {
                cursorEnd > end -> cursorEnd - end
                cursorStart < start && cursorEnd - cursorStart <= containerSize -> cursorStart - start
                else -> 0f
            }
            previousCursorRect = cursorRect
        }
        offsetState.floatValue = offsetState.floatValue.coerceIn(0f, difference)
    }
}
