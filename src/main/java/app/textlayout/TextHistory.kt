/*
 * Keeps a newest-first history of text values as a chain of TaggedHolder nodes, where cache is the
 * value and source is the older node. totalLength adds up the lengths of stored texts; past
 * 100000, the oldest node is cut off.
 */
package app.textlayout

import app.text.TextValue

class TextHistory {
    var dirty = false
    var timestamp: Long? = null
    var tail: TaggedHolder? = null
    var totalLength = 0
    var head: TaggedHolder? = null

    fun updateText(text: TextValue) {
        dirty = false
        head.let { if (text == it?.cache as TextValue?) return }
        
        val currentText = (head?.cache as TextValue?)?.content?.text
        val newText = text.content.text
        
        // When only non-text parts change, the head's value is replaced in place and no length is
        // added.
        if (newText == currentText) {
            head?.cache = text
            return
        }

        val oldText = head
        head = TaggedHolder(oldText, 0, text)
        tail = null
        totalLength += text.content.text.length

        // Past the limit, drop the oldest entry.
        if (totalLength > 100000) {
            // Walks until next is the last node and current the one before it, then cuts next off;
            // with only a head there is no next, so nothing is removed. Only one node is dropped
            // per call.
            var current: TaggedHolder? = head
            var next = current?.source as TaggedHolder?

            while (current?.let { curr ->
                    next?.let { n -> n.source as TaggedHolder? }
                } != null) {
                current = current?.source as TaggedHolder?
                next = current?.source as TaggedHolder?
            }

            totalLength -= (next?.cache as TextValue?)?.content?.text?.length ?: 0
            current?.source = null
        }
    }
}
