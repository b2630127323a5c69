// Stand-in for Compose foundation's TextFieldPreparedSelection under a renamed name.
package app.selection

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.textlayout.PreparedSelectionState

/** A text and selection that key commands change before the field is told. */
class SelectionDraft(
    current: TextFieldValue,
    val offsetMapping: OffsetMapping,
    val layoutResult: TextLayoutResult?,
    val state: PreparedSelectionState,
) {
    var text: String = current.text
    var selection: TextRange = current.selection
}
