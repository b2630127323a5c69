// Stand-in for Compose ui's measure and placement scope as the shrunk code calls it.
package d1

import androidx.compose.ui.unit.Dp

/** A scope that converts dp to pixels ([s0]), reads a dp bound in pixels ([c]) and places children ([j]). */
interface i0_2 {
    fun s0(dp: Dp): Int

    /** The bound named by [key] in pixels, or [default] when the scope has none. */
    fun c(key: Any?, default: Float): Float

    /** Places [placeable] at ([x], [y]). */
    fun place(placeable: j0_2, x: Int, y: Int)

    companion object {
        @JvmStatic
        fun j(scope: i0_2, placeable: j0_2, x: Int, y: Int) = scope.place(placeable, x, y)
    }
}
