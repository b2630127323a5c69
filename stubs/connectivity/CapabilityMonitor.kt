// A network callback's state (renamed package): the network watched and its last capabilities.
package connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/** Holds [network]'s capabilities and calls [onChanged] when they are re-read. */
class CapabilityMonitor(val connectivityManager: ConnectivityManager, val network: Network?, private val onChanged: () -> Unit = {}) {
    var capabilities: NetworkCapabilities? = null

    fun notifyChanged() = onChanged()
}
