// Stand-in for Compose's text selection handle state (renamed package).
package selection

import androidx.compose.runtime.MutableState

/** How the selection was started. */
enum class HandleMode { Touch, Mouse, None }

/** The selection manager's mode. */
class HandleManager(val modeState: MutableState<HandleMode>)

/** One handle: start or end, its visibility, layout and size. */
class HandleState(
    val visible: Boolean,
    val manager: HandleManager,
    val layout: Any?,
    val isStart: Boolean,
    val sizeState: MutableState<units.PackedSize>,
)
