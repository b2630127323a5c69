// Stand-in for a renamed string helper.
package app.strings

/** String joins. */
object Concat {
    /** [prefix], then [text], then [suffix]. */
    @JvmStatic
    fun surround(suffix: Char, prefix: String, text: String): String = prefix + text + suffix
}
