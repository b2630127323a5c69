// Stand-in for expo-iap's module state, which the tree's app.messages helpers read and reset.
package app.messages

import android.app.Activity
import app.store.InAppMessageController
import dev.hyo.openiap.C_2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex

/** The module's billing client, its registered listeners, pending requests and coroutine job. */
class IapModule(private val activity: () -> Activity?, private val client: C_2 = C_2()) {
    val store: Lazy<InAppMessageController> = lazy { InAppMessageController(client) }
    var listeners: ListenerSet? = null
    val initialized = AtomicBoolean(false)
    val pendingRequests = ConcurrentHashMap<String, Any>()
    val job: Job = SupervisorJob()

    /** Held while the connection is started or ended. */
    val connectionMutex = Mutex()

    fun openIap(): C_2 = client

    fun currentActivity(): Activity? = activity()
}

/** The listeners the module keeps registered on the client. */
class ListenerSet(
    val updateListener: Any,
    val errorListener: Any,
    val stateListener: Any,
    val choiceListener: Any,
    val eventListener: Any,
)
