// Stand-in for Lottie's Logger under a renamed package (debug messages were stripped by the shrinker).
package app.logging

import android.util.Log

/** Lottie's log: debug lines are dropped, warnings go to the "LOTTIE" tag. */
object Logger {
    @JvmStatic
    fun debug() {
    }

    @JvmStatic
    fun warning(message: String) {
        Log.w("LOTTIE", message)
    }
}
