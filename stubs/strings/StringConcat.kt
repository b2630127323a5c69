// Stand-in for an outlined string concatenation (prefix, value, suffix) under a renamed package.
package strings

/** Joins a prefix, a value and a one-char suffix. */
object StringConcat {
    @JvmStatic
    fun concat(suffix: Char, prefix: String, value: Any?): String = prefix + value + suffix
}
