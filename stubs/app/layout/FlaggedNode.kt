// Stand-in for Compose foundation's ScrollingLayoutNode (internal in the served AAR) under a renamed name.
package app.layout

import uinode.BaseNode

/** The scroll container's layout node: the scrolled state and whether scrolling is reversed. */
class FlaggedNode : BaseNode() {
    lateinit var source: ResolvableSource
    var isChecked: Boolean = false
}
