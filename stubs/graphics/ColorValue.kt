// Compose's Color.Unspecified (the packed value of "no colour") under a renamed name.
package graphics

import androidx.compose.ui.graphics.Color

/** Packed colour values. */
object ColorValue {
    val DEFAULT: ULong = Color.Unspecified.value
}
