// Compose's SolidColor under a renamed name, built from a packed colour.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A solid-colour brush of the packed colour [color]. */
class SolidFill(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}
