// Compose ui-unit's Constraints under a renamed name: a packed value, with statics on it (copy with its default mask, maxHeight).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.unit

/** Constraints packed into [value]. */
class Constraints(val value: Long) {
    val minWidth: Int get() = androidx.compose.ui.unit.Constraints(value).minWidth
    val maxWidth: Int get() = androidx.compose.ui.unit.Constraints(value).maxWidth

    companion object {
        /** Packed constraints of exactly [width] and any height. */
        @JvmStatic
        fun fixedWidth(width: Int): Long = androidx.compose.ui.unit.Constraints.fixedWidth(width).value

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
}
