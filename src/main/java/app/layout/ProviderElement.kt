/*
 * Builds a SourceNode from an optional interaction source and passes a new source to it on update;
 * equality and hashing depend on the source only, with a null source hashing to 0.
 */
package app.layout

import nodes.Element
import uinode.BaseNode
import androidx.compose.foundation.interaction.MutableInteractionSource

internal class ProviderElement(val source: MutableInteractionSource?) : Element() {

    override fun create(): BaseNode =
        SourceNode(source, null, 6)

    override fun update(r: BaseNode) {
        (r as SourceNode).update(source)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderElement) return false
        if (source != other.source) return false
        return true
    }

    override fun hashCode(): Int {
        return source?.hashCode() ?: 0
    }
}
