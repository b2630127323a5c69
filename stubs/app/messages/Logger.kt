// Stand-in for expo-iap's log helper.
package app.messages

import android.util.Log

/** Logs a call's result or error under the module's tag. */
object Logger {
    fun result(value: Any?, name: String) {
        Log.d("ExpoIap", "$name -> $value")
    }

    /** The name `SuspendWorkBlock` calls [result] by. */
    fun logResult(value: Any?, name: String) = result(value, name)

    fun error(name: String, error: Throwable) {
        Log.e("ExpoIap", "$name failed: ${error.message}", error)
    }
}
