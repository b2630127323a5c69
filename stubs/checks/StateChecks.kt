// media3's checkState under a renamed name.
package checks

/** State checks. */
object StateChecks {
    /** Throws IllegalStateException unless [expression] holds. */
    @JvmStatic
    fun checkState(expression: Boolean) = check(expression)
}
