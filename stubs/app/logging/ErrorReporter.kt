// Stand-in for OpenIAP's logger of listener failures (openiap-google, not served).
package app.logging

import android.util.Log

/** Logs an error a listener threw. */
object ErrorReporter {
    @JvmStatic
    fun report(throwable: Throwable) {
        Log.e("OpenIap", "Listener failed", throwable)
    }
}
