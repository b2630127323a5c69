// Compose ui-unit's Constraints statics under a renamed name, on the packed value (copy with its default mask, maxHeight).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.unit

/** Constraints helpers on the packed value. */
object Constraints {
    /** A copy of [constraints] with the given bounds; bit 1, 2, 4, 8 of [mask] keeps minWidth, maxWidth, minHeight, maxHeight. */
    @JvmStatic
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val c = androidx.compose.ui.unit.Constraints(constraints)
        return c.copy(
            if (mask and 1 != 0) c.minWidth else minWidth,
            if (mask and 2 != 0) c.maxWidth else maxWidth,
            if (mask and 4 != 0) c.minHeight else minHeight,
            if (mask and 8 != 0) c.maxHeight else maxHeight,
        ).value
    }

    @JvmStatic
    fun maxHeight(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxHeight
}
