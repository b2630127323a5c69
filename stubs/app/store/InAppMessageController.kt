// Stand-in for OpenIAP's store (openiap-google, not served): the client with its connection state.
package app.store

import dev.hyo.openiap.C_2
import kotlinx.coroutines.flow.MutableStateFlow

/** The store over [openIap]: its listeners, whether they still need detaching, and its connection. */
class InAppMessageController(val openIap: C_2) {
    val purchaseListener = Any()
    val errorListener = Any()
    var needsUpdate = false
    val connectionState = MutableStateFlow(false)
    var pendingConnection: Any? = null
    var lastError: String? = null
        private set

    fun reportError(message: String?) {
        lastError = message
    }
}
