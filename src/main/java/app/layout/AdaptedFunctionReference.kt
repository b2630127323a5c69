/*
 * Bundles a set of zero-argument callbacks behind one function-reference class: invoke switches on
 * index and casts the stored receiver to the type that branch needs. Most branches forward to one
 * call on the receiver, such as resolving a focus target, re-measuring a host view, running a
 * task, dispatching work or reading a billing client. Index 1 is the large one. It settles pending
 * focus events for a FocusInvalidator by walking from the active node up to the root, then marking
 * each event node still pending as inactive. A receiver of the wrong type for its index fails at
 * the cast.
 */
package app.layout

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import billing.BillingSession
import capture.ContentCaptureApi29
import checks.Checks
import com.android.billingclient.api.BillingClient
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.events.EventDispatcher
import compat.ViewCompatApi30
import dispatch.Dispatcher
import focus.FocusEventNode
import focus.FocusInvalidator
import focus.FocusNode
import focus.FocusState
import nodes.LayoutTreeNode
import nodes.Nodes
import nodes.TailNode
import provider.ValueProvider
import screens.ScreenEvent
import screens.ScreenView
import session.CaptureSessionWrapper
import tasks.TaskRunner
import uinode.BaseNode
import widgets.LayoutHostView
import java.util.concurrent.atomic.AtomicReference

// Several bound function references in one class; [index] selects which one runs.
class AdaptedFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val index: Int
) : kotlin.jvm.internal.i_2(arity, flags, owner, receiver, name, signature), () -> Any? {

    /**
     * Any index above 10 falls to the last branch, which treats the receiver as a ScreenView.
     */
    override fun invoke(): Any? = when (index) {
        0 -> FocusNode.resolve((this.receiver as SourceNode).target)
        1 -> {
            // Settles one batched focus pass. Pending event nodes on the active node's ancestor
            // path get a live state, the other pending ones get Inactive, and then the pending
            // sets and the scheduled flag are reset.
            val invalidator = this.receiver as FocusInvalidator
            val targets = invalidator.pendingTargets
            val events = invalidator.pendingEvents
            val owner = invalidator.owner

            val active = owner.activeNode()
            // With no active node nothing holds focus, so every pending event node is told it is
            // inactive.
            if (active == null) {
                val elements = events.elements
                val metadata = events.metadata
                val length = metadata.size - 2
                if (length >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var word = metadata[groupIndex]
                        if ((((word.inv() shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every group except the last. When groupIndex equals
                            // length, (0).inv() is -1, ushr 31 gives 1, and count is 7.
                            val count = 8 - (groupIndex - length).inv().ushr(31)
                            for (bit in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    val value = elements[(groupIndex shl 3) + bit] as FocusEventNode
                                    value.onFocusEvent(FocusState.Inactive)
                                }
                                word = word shr 8
                            }
                            // A short count means the final group was just scanned, so the loop
                            // ends here too.
                            if (count != 8) break
                        }
                        if (groupIndex == length) break
                        groupIndex++
                    }
                }
            } else if (active.isAttached) {
                // An active node that is itself a pending target has its focus invalidated before
                // its state is read below.
                if (targets.contains(active)) {
                    active.invalidateFocus()
                }
                val focus = active.focusState()
                if (!active.node.isAttached) Checks.fail("visitAncestors called on an unattached node")
                var current: BaseNode? = active.node
                var layoutNode: LayoutTreeNode? = Nodes.requireLayoutNode(active)
                var depth = 0

                // Walks up the ancestors, notifying each pending event node on the way.
                while (layoutNode != null) {
                    // A layout node whose chain aggregates none of the 0x1400 kinds is skipped
                    // whole, without visiting its nodes.
                    if (((layoutNode.nodes.head as BaseNode).aggregateChildKindSet and 0x1400) != 0) {
                        while (current != null) {
                            val kinds = current.kindSet
                            if ((kinds and 0x1400) != 0) {
                                // Event nodes met while depth is 0 or 1 get the active node's own
                                // state. Those reached after a second node carrying the 0x400 kind
                                // get ActiveParent.
                                if ((kinds and 0x400) != 0) depth++
                                if (current is FocusEventNode && events.contains(current)) {
                                    if (depth <= 1) {
                                        current.onFocusEvent(focus)
                                    } else {
                                        current.onFocusEvent(FocusState.ActiveParent)
                                    }
                                    // Removing the node here keeps the sweep below from overriding
                                    // its state with Inactive.
                                    events.remove(current)
                                }
                            }
                            current = current.parent
                        }
                    }
                    layoutNode = layoutNode.parent()
                    // From each parent layout node on, the walk resumes at the tail of that node's
                    // chain and climbs through parent links.
                    current = layoutNode?.nodes?.tail as TailNode?
                }

                // Whatever is still pending lies off the active path and is told it is inactive,
                // with the same scan as the no-active-node case.
                val elements = events.elements
                val metadata = events.metadata
                val length = metadata.size - 2
                if (length >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var word = metadata[groupIndex]
                        if ((((word.inv() shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - (groupIndex - length).inv().ushr(31)
                            for (bit in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    val value = elements[(groupIndex shl 3) + bit] as FocusEventNode
                                    value.onFocusEvent(FocusState.Inactive)
                                }
                                word = word shr 8
                            }
                            if (count != 8) break
                        }
                        if (groupIndex == length) break
                        groupIndex++
                    }
                }
            }

            if (owner.activeNode() == null || owner.root.focusState() == FocusState.Inactive) {
                owner.resetFocus()
            }

            // Both pending sets are emptied and scheduled is cleared, so the next invalidation
            // starts a new pass from empty sets.
            targets.clear()
            events.clear()
            invalidator.scheduled = false
            Unit
        }
        2 -> {
            val view = this.receiver as LayoutHostView
            // Both specs use mode 1073741824, MeasureSpec.EXACTLY, so the view is re-measured at
            // its current size and then laid out at its current bounds.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(view.width, 1073741824)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(view.height, 1073741824)
            view.measure(widthSpec, heightSpec)
            view.layout(view.left, view.top, view.right, view.bottom)
            Unit
        }
        // Returns whatever client the AtomicReference holds at this moment, or null if it holds
        // none.
        3 -> (this.receiver as AtomicReference<*>).get() as BillingClient?
        4 -> {
            (this.receiver as dev.hyo.openiap.C_2).Q = null
            Unit
        }
        5 -> {
            val store = this.receiver as dev.hyo.openiap.C_2
            // A new BillingSession is built from two fields of the receiver on every call.
            val client = store.y
            val timeout = store.D
            BillingSession(timeout, client)
        }
        6 -> (this.receiver as ValueProvider).provide()
        7 -> TaskRunner.runTask(this.receiver as TaskRunner)
        // Indexes 8 and 9 make the same call, and both return Unit.
        8 -> {
            (this.receiver as Dispatcher).dispatch()
            Unit
        }
        9 -> {
            (this.receiver as Dispatcher).dispatch()
            Unit
        }
        10 -> {
            val v = this.receiver as View
            val sdk = Build.VERSION.SDK_INT
            // On API 30 and above the view is prepared first. Below API 29 no capture session is
            // looked up and the branch yields null.
            if (sdk >= 30) ViewCompatApi30.prepare(v)
            if (sdk >= 29) {
                val session: ContentCaptureSession? = ContentCaptureApi29.sessionOf(v)
                // Yields null when the view has no capture session; otherwise it yields a wrapper
                // over that session with the fixed value 7.
                session?.let { CaptureSessionWrapper(it, 7, v) }
            } else {
                null
            }
        }
        else -> {
            val screen = this.receiver as ScreenView
            val emitter = screen.`getEventEmitter$react_native_screens_release`()
            val dispatcher = emitter.dispatcher as EventDispatcher
            // The event carries the surface id of the emitter's React context, the emitter's view
            // tag and 0.
            val surfaceId = UIManagerHelper.getSurfaceId(emitter.context as ReactContext)
            dispatcher.dispatchEvent(ScreenEvent(surfaceId, emitter.viewTag, 0))
            Unit
        }
    }
}
