// R8's helper for an unboxed enum: the value is the ordinal plus one, and 0 stands for null.
package O1

/** Unboxed-enum helpers. */
object b_2 {
    /** The ordinal of an unboxed enum value. */
    @JvmStatic
    fun b(unboxed: Int): Int = unboxed - 1
}
