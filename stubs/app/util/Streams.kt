// Stand-ins for Glide's exception-catching stream and preconditions under renamed names.
package app.util

import java.io.IOException

/** A stream that keeps the IOException its reads threw. */
open class ExceptionCatchingStream {
    @JvmField
    var exception: IOException? = null
}

/** Argument checks. */
object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
