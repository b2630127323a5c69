// Stand-in for expo-modules-core's (npm only) boxed return value under the renamed package `values`.
package values

/** A function's return [value] with its [kind] of conversion. */
data class ValueBox(val kind: Int, val value: Any?) {
    companion object {
        @JvmStatic
        fun wrap(kind: Int, value: Any?) = ValueBox(kind, value)
    }
}
