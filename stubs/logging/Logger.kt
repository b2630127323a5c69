// Stand-in for expo-modules-core's Logger: writes to Android's log under its tag.
package logging

import android.util.Log

/** How serious a logged message is; [None] is a plain message with no error code. */
enum class LogLevel(val priority: Int) { None(Log.INFO), Debug(Log.DEBUG), Info(Log.INFO), Warn(Log.WARN), Error(Log.ERROR) }

/** Writes messages with a level and an optional cause under one tag. */
class Logger(val tag: String) {
    fun log(level: LogLevel, message: String, cause: Throwable?) {
        Log.println(level.priority, tag, if (cause == null) message else message + "\n" + Log.getStackTraceString(cause))
    }

    fun error(message: String, cause: Throwable?) = log(LogLevel.Error, message, cause)

    companion object {
        fun warn(logger: Logger, message: String) = logger.log(LogLevel.Warn, message, null)
    }
}
