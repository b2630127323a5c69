// androidx.collection's runtime helpers under a shrunk name.
package x

/** Collection error helpers. */
object a_2 {
    @JvmStatic
    fun e(message: String): Nothing = throw NoSuchElementException(message)
}
