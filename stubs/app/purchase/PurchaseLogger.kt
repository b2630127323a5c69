// Stand-in for OpenIAP's logger (openiap-google, not served): writes to the Android log while enabled.
package app.purchase

import android.util.Log

/** OpenIAP's debug log; [enabled] turns it on. */
object PurchaseLogger {
    @JvmStatic var enabled = false

    fun log(message: String) {
        logTagged(message, "OpenIap")
    }

    fun logTagged(message: String, tag: String) {
        if (enabled) Log.d(tag, message)
    }
}
