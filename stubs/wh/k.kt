// A shrunk helper class of statics: the placeholder list of a SQL selection, and Kotlin's addSuppressed.
package wh

/** SQL selection and exception helpers. */
object k {
    /** One `?` per value, comma-separated, for an `IN (...)` clause. */
    @JvmStatic
    fun I(values: Array<out String?>): String = values.joinToString(",") { "?" }

    /** Adds [suppressed] to [cause]'s suppressed exceptions (Kotlin's addSuppressed). */
    @JvmStatic
    fun i(cause: Throwable, suppressed: Throwable) = cause.addSuppressed(suppressed)
}
