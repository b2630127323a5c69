// Stand-in for the merged coroutine body (kind 8) of a text field node's tap gestures (body not in the tree).
package nodes

import callbacks.SelectionCallback
import coroutinebodies.LaunchedBody
import kotlin.coroutines.Continuation
import selection.SelectionState
import textinput.TextInputNode
import androidx.compose.ui.input.pointer.PointerInputScope

/** The node's tap-gesture body over pointer. */
class NodeGestureTask(
    node: TextInputNode,
    selection: SelectionState,
    pointer: PointerInputScope,
    callback: SelectionCallback,
    completion: Continuation<Any?>?,
    kind: Int
) : LaunchedBody(completion, kind, node, selection, pointer, callback)
