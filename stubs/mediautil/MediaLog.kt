// media3's Log, and a value consumer, under renamed names.
package mediautil

/** media3's log with the names the session code calls. */
object MediaLog {
    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable?) = androidx.media3.common.util.Log.e(tag, message, throwable)

    @JvmStatic
    fun logWarning(tag: String, message: String, throwable: Throwable?) = androidx.media3.common.util.Log.w(tag, message, throwable)
}

/** Takes one value, which may be null. */
fun interface ValueConsumer {
    fun accept(value: Any?)
}
