// Compose ui's Alignment.Top, a row's default vertical alignment, under a renamed name.
package app.modifier

import androidx.compose.ui.Alignment

/** The default alignment of a row's children. */
object Alignments {
    @JvmField
    val DEFAULT_VERTICAL: Alignment.Vertical = Alignment.Top
}
