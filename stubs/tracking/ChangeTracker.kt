// A lifecycle-bound change tracker (renamed package).
package tracking

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Observes a lifecycle until [disposed]. */
class ChangeTracker : LifecycleObserver {
    var disposed = false
    var lifecycle: Lifecycle? = null
}
