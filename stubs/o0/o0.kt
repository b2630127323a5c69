// Stand-in for material3's design tokens (material3 isn't in the build) under shrunk names; values as material3's token tables give them.
package o0

import androidx.compose.ui.unit.Dp

/** Badge tokens: [f] the small badge's size. */
object b_2 {
    val f = Dp(6f)
}

/** Date-picker tokens: [k] the range highlight's height. */
object n_2 {
    val k = Dp(32f)
}

/** Time-picker tokens: selector handle [g] and reference [b] size, track width [h], centre dot [e]. */
object v0_2 {
    val g = Dp(48f)

    val b = Dp(48f)

    val h = Dp(2f)

    val e = Dp(8f)
}
