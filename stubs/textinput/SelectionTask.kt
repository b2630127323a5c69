// Stand-in for the merged coroutine body (kinds 0-2, and the gesture body of the other argument order) of a text field's selection pointer input (body not in the tree).
package textinput

import coroutinebodies.LaunchedBody
import kotlin.coroutines.Continuation
import selection.SelectionState
import androidx.compose.ui.input.pointer.PointerInputScope

/** One of the selection state's pointer-input bodies over pointer. */
class SelectionTask(selection: SelectionState, pointer: PointerInputScope, completion: Continuation<Any?>?, kind: Int) :
    LaunchedBody(completion, kind, selection, pointer) {
    constructor(pointer: PointerInputScope, selection: SelectionState, completion: Continuation<Any?>?) :
        this(selection, pointer, completion, -1)
}

/** A text field's decorator node: its [selectionState]. */
class TextInputNode(@JvmField val selectionState: SelectionState)
