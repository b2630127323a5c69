// Stand-in for Compose foundation's ScrollNode under a renamed name (the served one is not a `uinode.BaseNode`).
package app.layout

import uinode.BaseNode

/** The scroll container's layout node: the scrolled state and whether it scrolls vertically. */
class FlaggedNode : BaseNode() {
    lateinit var source: ResolvableSource
    var isChecked: Boolean = false
}
