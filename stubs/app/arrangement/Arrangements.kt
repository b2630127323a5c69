// Compose foundation-layout's Arrangement.Absolute.Right and .Left under renamed names.
package app.arrangement

import androidx.compose.foundation.layout.Arrangement

/** The two absolute row arrangements, as the renamed type. */
object Arrangements {
    /** `Arrangement.Absolute.Right`: children packed to the right edge. */
    @JvmField
    val TRAILING: HorizontalArrangement = Absolute(Arrangement.Absolute.Right)

    /** `Arrangement.Absolute.Left`: children packed to the left edge. */
    @JvmField
    val LEADING: HorizontalArrangement = Absolute(Arrangement.Absolute.Left)

    private class Absolute(arrangement: Arrangement.Horizontal) : HorizontalArrangement, Arrangement.Horizontal by arrangement
}
