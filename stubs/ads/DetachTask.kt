// Stand-in for a merged Runnable class known by its kind 0: the detach step of AttachStateWatcher.
package ads

import android.view.View

/** Kind 0: if [view] is still detached and no attach came after [count], the next attach runs the watcher's action. */
class DetachTask(
    private val watcher: AttachStateWatcher,
    private val count: Int,
    private val view: View,
    private val kind: Int,
) : Runnable {
    override fun run() {
        require(kind == 0) { "Unknown detach task kind $kind" }
        if (watcher.attachCount == count && !view.isAttachedToWindow) {
            watcher.awaitingAttach = true
        }
    }
}
