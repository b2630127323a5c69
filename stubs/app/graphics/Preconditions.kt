// Stand-in for Compose's InlineClassHelper precondition throw under a renamed package.
package app.graphics

/** Throws for a failed precondition. */
object Preconditions {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
