/*
 * Builds a FlaggedNode from a source and a checked flag, and copies both onto an existing node on
 * update; equality and hashing use only those two fields.
 */
package app.layout

import hashing.Hashes
import nodes.Element
import uinode.BaseNode

class FlaggedElement(val source: ResolvableSource, val isChecked: Boolean) : Element() {
    override fun create(): BaseNode { val node = FlaggedNode(); node.source = source; node.isChecked = isChecked; return node }
    override fun update(r: BaseNode) { val node = r as FlaggedNode; node.source = source; node.isChecked = isChecked }
    override fun equals(other: Any?) = other is FlaggedElement && source == other.source && isChecked == other.isChecked
    override fun hashCode() = Hashes.combine(source.hashCode() * 31, 31, false) + isChecked.hashCode()

}
