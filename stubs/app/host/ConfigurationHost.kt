// Stand-in for a host that hands configuration changes to its callbacks once it is ready (renamed package).
package app.host

import android.content.ComponentCallbacks
import kotlinx.coroutines.CompletableDeferred

/** Hands configuration changes to [callbacks] once [ready] completes; holds the last applied value. */
class ConfigurationHost(val callbacks: ComponentCallbacks) {
    val ready = CompletableDeferred<Unit>()
    var value: String? = null
    var applied = false

    companion object {
        /** Sets the host's value; [apply] says whether it takes effect now. */
        fun applyValue(host: ConfigurationHost, value: String, apply: Boolean) {
            host.value = value
            host.applied = apply
        }
    }
}
