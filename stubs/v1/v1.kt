// Compose's TextFieldValue under a shrunk name, with the constructor that takes the selection packed in a Long.
package v1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue. */
typealias y_2 = TextFieldValue

/** A TextFieldValue whose [selection] packs start (high 32 bits) and end (low 32 bits). */
fun y_2(text: AnnotatedString, selection: Long, composition: TextRange?): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()), composition)

