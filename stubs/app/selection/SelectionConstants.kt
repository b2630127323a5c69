// Compose foundation's default text selection colours under a renamed holder.
package app.selection

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Color

/** The selection colours used where none are provided: the handle colour, and it at 40 % for the background. */
object SelectionConstants {
    private val selectionColor = Color(0xFF4286F4)

    @JvmField
    val DEFAULT = TextSelectionColors(selectionColor, selectionColor.copy(alpha = 0.4f))
}
