/*
 * Counts a view's window attach and detach events; an attach runs onAttached once when
 * awaitingAttach is set, and a detach hands onDetached a DetachTask carrying the incremented
 * count.
 */
package ads

import android.view.View
import callbacks.LazyAction

class AttachStateWatcher(
    val onAttached: LazyAction,
) : View.OnAttachStateChangeListener {
    var awaitingAttach = false
    var attachCount = 0
    val onDetached: (Any?) -> Any? = NoOpCallback(0)

    override fun onViewAttachedToWindow(v: View) {
        attachCount++
        if (awaitingAttach) {
            awaitingAttach = false
            onAttached.invoke()
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        onDetached(DetachTask(this, ++attachCount, v, 0))
    }
}
