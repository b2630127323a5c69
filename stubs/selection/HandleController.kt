// Stand-in for Compose foundation's TextFieldSelectionManager, as its magnifier reads it, under a renamed name.
package selection

import androidx.compose.ui.text.AnnotatedString

/** A packed position. */
class DragPosition(@JvmField val packed: Long)

/** A field value's packed selection (start in the high 32 bits). */
class FieldValue(@JvmField val selection: Long)

/** Maps offsets of the original text to the visible text. */
fun interface OffsetTransform {
    fun toTransformed(offset: Int): Int
}

/** Line metrics of laid-out paragraphs. */
interface Paragraphs {
    fun lineForOffset(offset: Int): Int
    fun lineTop(line: Int): Float
    fun lineBottom(line: Int): Float
}

/** A text layout: its paragraphs and each line's horizontal ends. */
interface TextLayout {
    val paragraphs: Paragraphs
    fun lineLeft(line: Int): Float
    fun lineRight(line: Int): Float
}

/** A field's layout result; [relativePosition] maps a window position to the text's. */
interface LayoutResult {
    val textLayout: TextLayout
    fun relativePosition(position: Long): Long
}

/** The field's visible text. */
class EditorDelegate(@JvmField val text: AnnotatedString?)

/** A field's editing state. */
interface EditorState {
    val delegate: EditorDelegate
    fun layoutResult(): LayoutResult?
}

/** Selection handles of a text field. */
interface HandleController {
    /** A state holding the dragged [richtext.HandleKind], or null. */
    val draggingHandle: Any?
    val editorState: EditorState?
    val offsetMap: OffsetTransform
    fun dragPosition(): DragPosition?
    fun currentText(): AnnotatedString?
    fun currentValue(): FieldValue
}
