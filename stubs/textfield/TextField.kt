// Stand-ins for Compose foundation's text-field nodes, single-line filter and offset mapping under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package textfield

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import buffer.TextSnapshot

/** Which side a collapsed selection keeps when its text is replaced. */
enum class CursorAffinity { Upstream, Downstream }

/** Restarts a field's input session. */
fun interface InputController {
    fun refresh()
}

/** A text field's input node. */
open class TextInputNode(@JvmField val controller: InputController) :
    Modifier.Node(), CompositionLocalConsumerModifierNode

/** A text field's editable text. */
fun interface TextBuffer {
    fun snapshot(): TextSnapshot
}

/** Runs a filter over [buffer]; [affinityState] holds the selection's [CursorAffinity]. */
class InputTransformer(@JvmField val buffer: TextBuffer, @JvmField val affinityState: Any)

/** A field node whose [ownerNode] is invalidated on changes. */
class InputFieldNode(@JvmField val ownerNode: Modifier.Node)

/** A filtered text and the mapping of its changes. */
class FilteredText(@JvmField val text: TextSnapshot, @JvmField val mapping: androidx.compose.runtime.M_2)

/** The single-line filter: line breaks become spaces. */
class LineBreakFilter {
    companion object {
        /**
         * Maps the packed range [packed] through [mapping]; a collapsed range that lands in a
         * replaced span goes to its start ([CursorAffinity.Upstream]) or end.
         */
        @JvmStatic
        fun mapOffset(packed: Long, mapping: androidx.compose.runtime.M_2, affinity: CursorAffinity): Long {
            val start = (packed shr 32).toInt()
            val end = packed.toInt()
            val mappedStart = mapping.map(start)
            val mappedEnd = mapping.map(end)
            return if (start == end) {
                val offset = if (affinity == CursorAffinity.Upstream) mappedStart.first else mappedStart.last
                (offset.toLong() shl 32) or offset.toLong()
            } else {
                (minOf(mappedStart.first, mappedEnd.first).toLong() shl 32) or
                    maxOf(mappedStart.last, mappedEnd.last).toLong()
            }
        }
    }
}
