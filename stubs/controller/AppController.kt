// Stand-in for expo-updates' app controller (npm only, renamed package): only its logger is used.
package controller

import android.util.Log
import logging.LogLevel

/** The updates controller; [logger] writes its messages. */
open class AppController(val logger: UpdatesLogger = UpdatesLogger())

/** Writes an updates message with its code and the asset it is about to Android's log. */
class UpdatesLogger(private val tag: String = "dev.expo.updates") {
    fun log(message: String, code: LogLevel, cause: Throwable?, assetId: String?) {
        val text = if (assetId == null) message else "$message (asset $assetId)"
        Log.println(code.priority, tag, if (cause == null) text else text + "\n" + Log.getStackTraceString(cause))
    }
}
