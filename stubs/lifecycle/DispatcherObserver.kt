// Stand-in for the merged lifecycle observer that ComponentActivity registers for its back dispatcher (its body isn't in the tree).
package lifecycle

import androidx.lifecycle.LifecycleObserver
import app.LifecycleHost
import androidx.activity.OnBackPressedDispatcher

/** The observer of kind [kind] over [dispatcher] and [host]; it only holds them. */
class DispatcherObserver(val dispatcher: OnBackPressedDispatcher, val kind: Int, val host: LifecycleHost) : LifecycleObserver
