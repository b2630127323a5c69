// Stand-in for Compose foundation's ScrollableNode (the scroll gesture node a scrolling container delegates to) under a renamed name.
package gestures

import app.layout.PageProvider
import uinode.BaseNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource

/** Holds the settings the scroll gestures run with; [update] replaces them all. */
class ScrollDelegate(
    var overscroll: PageProvider?,
    var flingBehavior: FlingBehavior?,
    var bringIntoView: BringIntoViewSpec?,
    var orientation: Orientation?,
    var state: ScrollableState?,
    var interactionSource: MutableInteractionSource?,
    var enabled: Boolean,
    var reverseDirection: Boolean,
) : BaseNode() {
    fun update(
        overscroll: PageProvider?,
        flingBehavior: FlingBehavior?,
        bringIntoView: BringIntoViewSpec?,
        orientation: Orientation?,
        state: ScrollableState?,
        interactionSource: MutableInteractionSource?,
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
