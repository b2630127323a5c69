// Stand-in for the merged coroutine body (kind 3) of a text field's selection drag (body not in the tree).
package dragging

import callbacks.SelectionCallback
import coroutinebodies.LaunchedBody
import kotlin.coroutines.Continuation
import selection.SelectionState
import androidx.compose.ui.input.pointer.PointerInputScope

/** The selection's drag body over pointer. */
class DragTask(selection: SelectionState, pointer: PointerInputScope, callback: SelectionCallback, completion: Continuation<Any?>?, kind: Int) :
    LaunchedBody(completion, kind, selection, pointer, callback)
