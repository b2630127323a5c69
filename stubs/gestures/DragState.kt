// Stand-in for Compose's anchored drag state (renamed package).
package gestures

import androidx.compose.runtime.MutableState

/** Where a drag settled. */
enum class DragValue { Start, End }

/** Holds the current drag value. */
class DragState(val state: MutableState<DragValue>)
