// Compose ui-unit's Constraints and IntSize statics under shrunk names.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package C1

import androidx.compose.ui.unit.Constraints

/** Constraints helpers. */
object b_2 {
    /** The packed constraints of the four bounds. */
    @JvmStatic
    fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    /** Fails for a size the packed constraints can't hold. */
    @JvmStatic
    fun l(size: Int): Int = throw IllegalArgumentException("Can't represent a size of $size in Constraints")
}

/** IntSize helpers. */
object l {
    /** Whether two packed sizes are equal. */
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
