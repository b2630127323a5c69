// Stand-in for Compose foundation's ScrollableNode (the scroll gesture node a scrolling container delegates to) under a renamed name.
package gestures

import app.layout.PageProvider
import app.tasks.ScrollState
import snap.SnapSpec
import uinode.BaseNode

/** Holds the settings the scroll gestures run with; [update] replaces them all. */
class ScrollDelegate(
    var overscroll: PageProvider?,
    var flingBehavior: ScrollSpec?,
    var bringIntoView: PaddingSpec?,
    var orientation: ScrollState?,
    var state: ScrollTarget?,
    var interactionSource: SnapSpec?,
    var enabled: Boolean,
    var reverseDirection: Boolean,
) : BaseNode() {
    fun update(
        overscroll: PageProvider?,
        flingBehavior: ScrollSpec?,
        bringIntoView: PaddingSpec?,
        orientation: ScrollState?,
        state: ScrollTarget?,
        interactionSource: SnapSpec?,
        enabled: Boolean,
        reverseDirection: Boolean,
    ) {
        this.overscroll = overscroll
        this.flingBehavior = flingBehavior
        this.bringIntoView = bringIntoView
        this.orientation = orientation
        this.state = state
        this.interactionSource = interactionSource
        this.enabled = enabled
        this.reverseDirection = reverseDirection
    }
}
