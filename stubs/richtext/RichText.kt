// Stand-ins for Compose foundation's TextLinkScope state, its annotator scope and the selection handle kinds.
package richtext

import textmodel.RichText

/** A text with the updaters that restyle it, run in order over a [RichTextBuilder]. */
class RichTextState(@JvmField var text: RichText?) {
    @JvmField
    val updaters: MutableList<Any?> = ArrayList()
}

/** The text the updaters restyle in turn. */
class RichTextBuilder(@JvmField var text: RichText?)

/** Which selection handle is dragged. */
enum class HandleKind { Cursor, SelectionStart, SelectionEnd }
