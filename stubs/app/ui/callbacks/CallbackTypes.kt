// Stand-in for shrunk material3 classes (not public, or read through shrunk members) that CallbackLambda's kinds name.
package app.ui.callbacks

import android.view.View
import androidx.compose.ui.unit.Dp

/** A date-range selection: packed start [a] and end [b] cells (column high, row low) and whether each edge is mid-cell. */
class e6_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean, @JvmField val d: Boolean)

/** Date-picker colours: [v] the packed colour of days in the selected range. */
class N0_2(@JvmField val v: Long)

/** The date picker's range-highlight constants; reading [a] only loads them. */
object U1_2 {
    @JvmField
    val a = Unit
}

/** The date picker's day-cell size, [a]. */
object D1_2 {
    val a: Dp = Dp(40f)
}

/** A segmented or toggle button's state, given to its semantics. */
class s2_2(val checked: Boolean)

/** A dialog dismiss listener on [view] that calls [onDismiss]. */
class v2_2(val view: View, val onDismiss: () -> Any?)

/** A tab indicator whose colour animation [Y] is set once it is first drawn. */
class t3_2 {
    @JvmField
    var Y: Animated? = null

    /** An animation's current value, `d`. */
    fun interface Animated {
        fun d(): Any?
    }
}

/** Time-picker colours: selector [b] and selected content [e], packed. */
class R7_2(@JvmField val b: Long, @JvmField val e: Long)

/** Time-picker helpers: `q`, the selector's position. */
object h8_2 {
    @JvmStatic
    fun q(state: j0.m_2): androidx.compose.ui.unit.DpOffset = state.selectorPos
}

/** Chip colours: `a`, the packed border colour. */
fun interface N5_2 {
    fun a(): Long
}

/** A host whose content is drawn at a scaled size. */
class I7_2

/** A range slider's saved state: its two animated positions, bounds and drag offsets. */
class Q5(val first: Any?, val second: Any?, val startBound: Any?, val endBound: Any?, val firstOffset: Any?, val secondOffset: Any?)
