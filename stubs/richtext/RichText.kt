// Stand-ins for Compose foundation's TextLinkScope state, its annotator scope and the selection handle kinds.
package richtext

import androidx.compose.ui.text.AnnotatedString

/** A text with the updaters that restyle it, run in order over a [RichTextBuilder]. */
class RichTextState(@JvmField var text: AnnotatedString?) {
    @JvmField
    val updaters: MutableList<Any?> = ArrayList()
}

/** The text the updaters restyle in turn. */
class RichTextBuilder(@JvmField var text: AnnotatedString?)

/** Which selection handle is dragged. */
enum class HandleKind { Cursor, SelectionStart, SelectionEnd }
