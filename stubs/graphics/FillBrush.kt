// Stand-in for the shrunk names of Compose's SolidColor brush and its Color(argb) factory.
package graphics

import androidx.compose.ui.graphics.Color

typealias FillBrush = androidx.compose.ui.graphics.SolidColor

/** Builds a Compose [Color] from a packed ARGB int. */
object EventBuilder {
    fun of(argb: Int): Color = Color(argb)
}
