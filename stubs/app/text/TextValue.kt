// Stand-in for Compose's TextFieldValue (renamed package): a text field's text and selection.
package app.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/**
 * The text of a field with its selection; equal when both are.
 */
data class TextValue(val content: AnnotatedString, val selection: TextRange = TextRange.Zero)
