/*
 * A scroll-handling node that keeps a ScrollDelegate in step with its settings and delegates to a
 * provider's node. onAttach computes the effective direction, attaches the provider node and
 * creates the delegate once. Later, updateNode, layout direction changes and observed read changes
 * each push the current settings into that delegate. useFallbackProvider picks the provider node
 * from provider or pendingProvider, and the node is re-delegated whenever that choice or the
 * observed ContextConfig changes. reversed caches computeReverseLayout and is refreshed before
 * each push.
 */
package app.layout

import callbacks.NodeCallback
import gestures.ScrollDelegate
import nodes.DelegatableNode
import nodes.DelegatingNode
import nodes.LayoutDirectionAwareNode
import nodes.Nodes
import nodes.ObserverNode
import uinode.BaseNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource

class LayoutNode :
    DelegatingNode(),
    LayoutDirectionAwareNode,
    ObserverNode {
    var state: ScrollableState? = null
    var orientation: Orientation? = null
    var reverseLayout: Boolean = false
    var reverseDirection: Boolean = false
    var paddingSpec: BringIntoViewSpec? = null
    var snapSpec: MutableInteractionSource? = null
    var scrollSpecValue: FlingBehavior? = null
    var useFallbackProvider: Boolean = false
    var provider: PageProvider? = null
    var delegateNode: ScrollDelegate? = null
    var attachedNode: DelegatableNode? = null
    var pagerProvider: ContextConfig? = null
    var pendingProvider: PageProvider? = null
    /**
     * Cached result of computeReverseLayout. It is what the delegate receives as its last
     * argument, in place of reverseDirection itself.
     */
    var reversed: Boolean = false

    override fun onLayoutDirectionChanged() {
        val newReversed = computeReverseLayout()
        // Only a change of the effective direction triggers work. updateNode is fed the node's own
        // current values, so it re-delegates nothing and just pushes the new direction to the
        // delegate.
        if (reversed != newReversed) {
            reversed = newReversed
            val sdkProvider = if (useFallbackProvider) pendingProvider else provider
            this.updateNode(
                sdkProvider,
                scrollSpecValue,
                paddingSpec,
                orientation,
                state,
                snapSpec,
                useFallbackProvider,
                reverseLayout,
                reverseDirection
            )
        }
    }

    override fun shouldAutoInvalidate(): Boolean = false

    override fun onAttach() {
        this.reversed = computeReverseLayout()
        attachNodeIfNeeded()
        // The delegate is created once and outlives detach, so a later attach keeps the same
        // instance.
        if (delegateNode == null) {
            val sdkProvider = if (useFallbackProvider) pendingProvider else provider
            val newDelegate = ScrollDelegate(
                sdkProvider,
                scrollSpecValue,
                paddingSpec,
                orientation,
                state,
                snapSpec,
                reverseLayout,
                reversed
            )
            delegate(newDelegate)
            this.delegateNode = newDelegate
        }
    }

    override fun onDetach() {
        // attachedNode is undelegated but kept, so attachNodeIfNeeded can delegate it again on the
        // next attach.
        this.attachedNode?.let { undelegate(it) }
    }

    fun attachNodeIfNeeded() {
        val node = attachedNode
        if (node == null) {
            if (useFallbackProvider) {
                Nodes.observeReads(this, NodeCallback(5, this))
            }
            val candidate = if (useFallbackProvider) pendingProvider else provider
            if (candidate != null) {
                val providedNode = candidate.node
                // A provider node that is already attached is left alone, and attachedNode stays
                // null.
                if (!providedNode.node.isAttached) {
                    delegate(providedNode)
                    this.attachedNode = providedNode
                }
            }
        } else if (!(node as BaseNode).node.isAttached) {
            // A remembered node that is no longer attached, as after onDetach, is delegated again.
            delegate(node)
        }
    }

    // In right-to-left layouts a non-vertical orientation flips the configured direction.
    fun computeReverseLayout(): Boolean {
        // An unattached node has no layout node to ask, so it is treated as left-to-right.
        val layoutDirection = if (!isAttached) {
            LayoutDirection.Ltr
        } else {
            Nodes.requireLayoutNode(this).layoutDirection
        }
        val currentOrientation = orientation
        // With reverseDirection false, LTR gives true, RTL horizontal gives false and RTL vertical
        // gives true. With reverseDirection true, only RTL with a non-vertical orientation gives
        // true.
        return if (reverseDirection) {
            layoutDirection == LayoutDirection.Rtl && currentOrientation != Orientation.Vertical
        } else {
            layoutDirection != LayoutDirection.Rtl || currentOrientation == Orientation.Vertical
        }
    }

    fun updateNode(
        provider_: PageProvider?,
        scrollSpecValue_: FlingBehavior?,
        paddingSpec_: BringIntoViewSpec?,
        orientation_: Orientation?,
        state_: ScrollableState?,
        snapSpec_: MutableInteractionSource?,
        useFallbackProvider_: Boolean,
        reverseLayout_: Boolean,
        reverseDirection_: Boolean
    ) {
        var attachNeeded = false
        state = state_
        orientation = orientation_

        // The flag is stored before the provider check, so the reattach below picks its candidate
        // by the new setting.
        if (useFallbackProvider != useFallbackProvider_) {
            useFallbackProvider = useFallbackProvider_
            attachNeeded = true
        }
        if (this.provider != provider_) {
            this.provider = provider_
            // A new provider forces a reattach only while provider, not pendingProvider, is the
            // one in use.
            attachNeeded = attachNeeded || !useFallbackProvider_
        }
        if (attachNeeded) {
            // The old node is undelegated and forgotten before attachNodeIfNeeded delegates the
            // current candidate.
            this.attachedNode?.let { undelegate(it) }
            this.attachedNode = null
            attachNodeIfNeeded()
        }

        reverseLayout = reverseLayout_
        reverseDirection = reverseDirection_
        paddingSpec = paddingSpec_
        snapSpec = snapSpec_
        scrollSpecValue = scrollSpecValue_
        // Recomputed only after orientation and reverseDirection are stored, since it reads both.
        reversed = computeReverseLayout()

        delegateNode?.update(
            if (useFallbackProvider) pendingProvider else provider,
            scrollSpecValue_,
            paddingSpec_,
            orientation_,
            state_,
            snapSpec_,
            reverseLayout_,
            reversed
        )
    }

    override fun onObservedReadsChanged() {
        // A changed ContextConfig clears pendingProvider and swaps the delegated provider node,
        // then pushes the current settings to the delegate.
        val newContext = Nodes.currentValueOf(this, ConfigLocals.local) as ContextConfig?
        if (newContext != pagerProvider) {
            this.pagerProvider = newContext
            pendingProvider = null
            this.attachedNode?.let { undelegate(it) }
            this.attachedNode = null
            attachNodeIfNeeded()
            delegateNode?.update(
                if (useFallbackProvider) pendingProvider else provider,
                scrollSpecValue,
                paddingSpec,
                orientation,
                state,
                snapSpec,
                reverseLayout,
                reversed
            )
        }
    }
}
