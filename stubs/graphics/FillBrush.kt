// Stand-in for the shrunk name of Compose's Color(argb) factory.
package graphics

import androidx.compose.ui.graphics.Color

/** Builds a Compose [Color] from a packed ARGB int. */
object EventBuilder {
    fun of(argb: Int): Color = Color(argb)
}
