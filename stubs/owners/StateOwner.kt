// Stand-in for a lifecycle owner and its observer (renamed package).
package owners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Something with a [lifecycle] to observe. */
class StateOwner(val lifecycle: Lifecycle)

/** Counts the owner's starts (kind 0). */
class OwnerObserver(val kind: Int, val owner: StateOwner) : DefaultLifecycleObserver {
    var starts = 0
    override fun onStart(owner: LifecycleOwner) {
        starts++
    }
}
