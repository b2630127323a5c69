// Stand-in for a drag gesture's state, event and direction (renamed package).
package gesture

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Which side a drag goes to. */
enum class DragDirection { Left, Right, None }

/** Where a drag is, its value and its direction. */
data class DragEvent(val x: Float, val y: Float, val value: Float, val direction: DragDirection)

/** Holds the last drag event in [state] (null before the first). */
class DragState(val state: MutableState<DragEvent?> = mutableStateOf(null))

/** The mapping of a pointer value before it is sent on; its body is in no served or tree code, so the value passes unchanged. */
object FloatMath {
    fun transform(value: Float): Float = value
}
