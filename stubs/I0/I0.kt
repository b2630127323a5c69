// Stand-in for Compose ui's CacheDrawScope and its draw result under shrunk names.
package I0

/** A cache draw scope: its context `x` (packed size `h`, layout direction) and onDrawBehind `b`. */
interface e_2 : androidx.compose.ui.unit.Density {
    val x: Context

    fun b(result: d_2): Any?

    /** The draw context. */
    interface Context {
        val layoutDirection: androidx.compose.ui.unit.LayoutDirection

        fun h(): Long
    }
}

/** A draw result: [draw] called with the draw scope. */
class d_2(val draw: (Any?) -> Any?, val kind: Int)
