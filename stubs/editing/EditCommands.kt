// Stand-in for Compose's text input EditCommand classes under the renamed package `editing`.
package editing

/** One edit the input method asks for. */
sealed class TextEditCommand

/** Text an edit inserts. */
class EditText(val text: String)

class CommitTextEdit(val text: EditText, val newCursorPosition: Int) : TextEditCommand()
class SetComposingTextEdit(val text: EditText, val newCursorPosition: Int) : TextEditCommand()
data class CursorEdit(val amount: Int) : TextEditCommand()
data class DeleteEdit(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : TextEditCommand()
data class CodePointDeleteEdit(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : TextEditCommand()
data class RegionEdit(val start: Int, val end: Int) : TextEditCommand()
class FinishComposingEdit : TextEditCommand()
class DeleteAllEdit : TextEditCommand()

/** Commits [text] with the cursor placed by [newCursorPosition]. */
fun CommitText(text: String, newCursorPosition: Int): TextEditCommand = CommitTextEdit(EditText(text), newCursorPosition)

/** Compose's TextFieldValue copy with its defaults mask. */
object FieldValue {
    @JvmStatic
    fun copyWith(
        value: androidx.compose.ui.text.input.TextFieldValue,
        text: String,
        selection: androidx.compose.ui.text.TextRange,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = value.copy(text = text, selection = selection)
}
