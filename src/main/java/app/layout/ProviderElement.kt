package app.layout

import nodes.Element
import snap.SnapSpec
import uinode.BaseNode

internal class ProviderElement(val source: SnapSpec?) : Element() {

    override fun create(): BaseNode =
        SourceNode(source, null, 6)

    override fun update(r: BaseNode) {
        (r as SourceNode).update(source)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderElement) return false
        // Only source decides equality, and a null source hashes to 0.
        if (source != other.source) return false
        return true
    }

    override fun hashCode(): Int {
        return source?.hashCode() ?: 0
    }
}
