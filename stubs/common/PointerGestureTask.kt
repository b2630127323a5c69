// Stand-in for the merged coroutine body (kinds 1 and 2) a gesture node launches in its pointer input (body not in the tree).
package common

import coroutinebodies.LaunchedBody
import kotlin.coroutines.Continuation
import androidx.compose.ui.input.pointer.PointerInputScope
/** The node whose pointer input launches [PointerGestureTask]. */
class GestureTarget

/** One of a gesture node's pointer-input bodies over pointer for target. */
class PointerGestureTask(pointer: PointerInputScope, target: GestureTarget, completion: Continuation<Any?>?, kind: Int) :
    LaunchedBody(completion, kind, pointer, target)
