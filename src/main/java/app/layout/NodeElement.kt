/*
 * Describes a LayoutNode by nine scroll settings. create copies them into a new node's fields,
 * with userScrollEnabled going to useFallbackProvider and pageProvider to provider. update hands
 * them to updateNode, so a live node can reattach its provider node and refresh its delegate.
 * equals and hashCode read the same nine fields.
 */
package app.layout

import hashing.Hashes
import nodes.Element
import uinode.BaseNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource

// Element that creates and updates a [LayoutNode].
internal class NodeElement(
    val pageProvider: PageProvider?,
    val scrollSpec: FlingBehavior?,
    val contentPadding: BringIntoViewSpec?,
    val orientation: Orientation,
    val state: ScrollableState,
    val snapBehavior: MutableInteractionSource?,
    val reverseLayout: Boolean,
    val reverseDirection: Boolean,
    val userScrollEnabled: Boolean
) : Element() {
    /**
     * Only fields are assigned here; the provider node and delegate are set up later by the node's
     * onAttach.
     */
    override fun create(): BaseNode {
        val node = LayoutNode()
        node.state = state
        node.orientation = orientation
        node.reverseLayout = reverseLayout
        node.reverseDirection = reverseDirection
        node.paddingSpec = contentPadding
        node.snapSpec = snapBehavior
        node.scrollSpecValue = scrollSpec
        node.useFallbackProvider = userScrollEnabled
        node.provider = pageProvider
        return node
    }

    override fun update(r: BaseNode) {
        val updateBlock = r as LayoutNode
        // Argument order follows updateNode's parameters, not this class's fields: the scroll spec
        // comes second and userScrollEnabled is passed as the fallback flag.
        updateBlock.updateNode(
            pageProvider,
            scrollSpec,
            contentPadding,
            orientation,
            state,
            snapBehavior,
            userScrollEnabled,
            reverseLayout,
            reverseDirection
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }
        // An exact class comparison, so only another NodeElement can be equal.
        if (NodeElement::class.java != other.javaClass) {
            return false
        }
        val updateBlock = other as NodeElement
        return state == updateBlock.state && orientation == updateBlock.orientation && reverseLayout == updateBlock.reverseLayout && reverseDirection == updateBlock.reverseDirection && contentPadding == updateBlock.contentPadding && snapBehavior == updateBlock.snapBehavior && scrollSpec == updateBlock.scrollSpec && userScrollEnabled == updateBlock.userScrollEnabled && pageProvider == updateBlock.pageProvider
    }

    override fun hashCode(): Int {
        // Each field is folded in with a factor of 31, booleans through Hashes.combine and null
        // nullable fields as 0. It covers the same nine fields as equals, so equal elements hash
        // alike.
        var resultValue = state.hashCode() * 31
        resultValue = Hashes.combine(
            Hashes.combine(
                (orientation.hashCode() + resultValue) * 31,
                31,
                reverseLayout
            ),
            31,
            reverseDirection
        )
        resultValue = (resultValue + (contentPadding?.hashCode() ?: 0)) * 31
        resultValue = (resultValue + (snapBehavior?.hashCode() ?: 0)) * 31
        resultValue = Hashes.combine(
            (resultValue + (scrollSpec?.hashCode() ?: 0)) * 31,
            31,
            userScrollEnabled
        )
        return resultValue + (pageProvider?.hashCode() ?: 0)
    }
}
