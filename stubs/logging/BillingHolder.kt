// Stand-in for datatransport's Logging under the renamed name `logging.BillingHolder`.
package logging

import com.google.android.datatransport.runtime.logging.Logging

/** Logs under datatransport's tags. */
object BillingHolder {
    /** The log tag of [tag] (Logging's private getTag). */
    @JvmStatic
    fun tagFor(tag: String): String =
        Logging::class.java.getDeclaredMethod("getTag", String::class.java).apply { isAccessible = true }.invoke(null, tag) as String

    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable) = Logging.e(tag, message, error)

    @JvmStatic
    fun logDebug(tag: String, format: String, arg: Any?) = Logging.d(tag, format, arg)
}
