// Stand-in for Compose ui's ContentDrawScope as the shrunk code calls it: dp to px `d0`, draw context `x`, drawContent `b`.
package f1

import androidx.compose.ui.unit.Dp

/** A draw scope around a node's content. */
interface H_2 : N0.d_2 {
    /** The draw context: its packed size `h` and dp to px `s0`. */
    val x: Context

    fun d0(dp: Dp): Float

    /** Draws the node's content. */
    fun b()

    /** The draw context. */
    interface Context {
        fun h(): Long

        fun s0(dp: Dp): Float
    }
}
