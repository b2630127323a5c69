// Stand-in for OpenIAP's billing logger (openiap-google, not served) under a renamed package.
package billing

import android.util.Log

/** Logs billing messages under a tag. */
object BillingLog {
    @JvmStatic
    fun error(message: String, tag: String) {
        Log.e(tag, message)
    }
}
