// Stand-in for Compose ui's throwIllegalStateException helper under a renamed package.
package checks

/** Failing preconditions. */
object Checks {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
