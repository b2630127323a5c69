// Stand-in for a shrunk material3 state whose visibility a suspended caller waits on.
package app.ui.callbacks

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

/** [c] holds the visibility flag in its own [c]; [d] is the waiter to resume when dismissed. */
class z8_2 {
    class Visibility {
        val c = MutableStateFlow(false)
    }

    val c = Visibility()
    var d: CancellableContinuation<Unit>? = null
}
