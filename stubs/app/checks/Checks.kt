// Stand-in for Compose's precondition helpers under a renamed package.
package app.checks

/** Precondition failures. */
object Checks {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun fail(message: String): Nothing = illegalState(message)

    /** media3's checkNotNull: [value], or a NullPointerException with [message]. */
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
