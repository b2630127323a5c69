/*
 * Creates and updates a StateNode bound to one MutableInteractionSource. Equality and hashCode
 * depend only on that source.
 */
package app.layout

import app.modifier.ModifierNode
import app.node.NodeElement
import androidx.compose.foundation.interaction.MutableInteractionSource

internal class StateNodeElement(val source: MutableInteractionSource) : NodeElement() {
    override fun create(): ModifierNode {
        return StateNode().apply {
            state = source
        }
    }

    override fun update(node: ModifierNode) {
        val stateNode = node as StateNode
        // When the source changes, the node is reset before the new source is assigned, so no
        // state from the old source carries over.
        if (stateNode.state != source) {
            stateNode.reset()
            stateNode.state = source
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateNodeElement) return false
        if (other.source != source) return false
        return true
    }

    override fun hashCode(): Int {
        return source.hashCode() * 31
    }
}
