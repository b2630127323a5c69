// Stand-in for material3's badge layout constants and time-picker state (material3 isn't in the build) under shrunk names.
package j0

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

/** Badge offsets: with content [b] horizontal and [c] vertical, without content [d]; [e] and [f] name the top and right bounds. */
object v_2 {
    val b = Dp(12f)

    val c = Dp(14f)

    val d = Dp(6f)

    @JvmField
    val e = Any()

    @JvmField
    val f = Any()
}

/** A time picker's state: the selector's position and size (`o`) and its animated angle [F] in radians. */
class m_2(val selectorPos: DpOffset, private val selectorSize: Dp, @JvmField val F: app.ui.callbacks.t3_2.Animated) {
    fun o(): Dp = selectorSize
}
