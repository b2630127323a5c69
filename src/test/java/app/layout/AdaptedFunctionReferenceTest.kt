/*
 * Invokes AdaptedFunctionReference built with a receiver and an index, where the index selects
 * what the call does to that receiver. The tests cover flushing a focus invalidator, re-measuring
 * a layout host at its bounds, reading and clearing billing connections, content capture on a
 * plain View, and sending a screen event. Each test builds the receiver's state by hand, invokes
 * the reference once and then checks the state.
 */
package app.layout

import android.view.View
import billing.BillingSession
import com.android.billingclient.api.BillingClient
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.Event
import dev.hyo.openiap.C_2
import focus.FocusEventNode
import focus.FocusInvalidator
import focus.FocusNode
import focus.FocusOwner
import focus.FocusState
import nodes.NodeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import screens.ScreenEvent
import screens.ScreenEventEmitter
import screens.ScreenView
import uinode.BaseNode
import widgets.LayoutHostView
import java.util.concurrent.atomic.AtomicReference
import testing.RecordingEventDispatcher
import testing.billingClient

@RunWith(RobolectricTestRunner::class)
class AdaptedFunctionReferenceTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * A focus event node that records every state it is told, in order.
     */
    private class EventNode : BaseNode(), FocusEventNode {
        val states = mutableListOf<FocusState>()
        override val kindSet: Int get() = 0x1000
        override fun onFocusEvent(state: FocusState) {
            states += state
        }
    }

    /**
     * Only the receiver and the index vary, and every other argument is the same for each
     * reference.
     */
    private fun ref(receiver: Any?, index: Int) =
        AdaptedFunctionReference(0, receiver, Any::class.java, "f", "f()Ljava/lang/Object;", 0, index)

    @Test
    fun focusFlushNotifiesThePathAndSendsInactiveElsewhere() {
        // host's parentHost is parent, and each host gets an event node and a focus node; the
        // target is Active but has canFocus false, and stray is attached to no host.
        val parent = NodeHost()
        val host = NodeHost().apply { parentHost = parent }
        val parentEvent = EventNode().apply { attach(parent) }
        FocusNode().attach(parent)
        val event = EventNode().apply { attach(host) }
        val target = FocusNode().apply { state = FocusState.Active; canFocus = false; attach(host) }
        val stray = EventNode()
        val root = FocusNode().apply { state = FocusState.ActiveParent }
        // The target is set as the owner's active node and queued, and all three event nodes are
        // queued too, before the flush.
        val invalidator = FocusInvalidator(FocusOwner(root).apply { active = target })
        invalidator.invalidateTarget(target)
        listOf(parentEvent, event, stray).forEach { invalidator.invalidateEvent(it) }

        ref(invalidator, 1).invoke()

        // The target lost focus when re-read; the node above it in its chain hears that, the
        // event node above the parent's focus target hears ActiveParent, the stray one Inactive.
        assertEquals(listOf(FocusState.Inactive), event.states)
        assertEquals(listOf(FocusState.ActiveParent), parentEvent.states)
        assertEquals(listOf(FocusState.Inactive), stray.states)
        // After the flush the target is still the owner's active node, the flushed entries are
        // gone from both queues and no further flush is scheduled.
        assertSame(target, invalidator.owner.activeNode())
        assertEquals(0, invalidator.pendingTargets.size)
        assertFalse(event in invalidator.pendingEvents)
        assertFalse(invalidator.scheduled)
    }

    @Test
    fun focusFlushWithoutActiveNodeResetsFocus() {
        val event = EventNode()
        val root = FocusNode().apply { state = FocusState.ActiveParent }
        val invalidator = FocusInvalidator(FocusOwner(root))
        invalidator.invalidateEvent(event)

        // With no active node on the owner, the flush sends Inactive to the queued event and
        // resets the root from ActiveParent to Inactive.
        ref(invalidator, 1).invoke()

        assertEquals(listOf(FocusState.Inactive), event.states)
        assertEquals(FocusState.Inactive, root.focusState())
        assertFalse(invalidator.scheduled)
    }

    @Test
    fun relayoutMeasuresAtTheCurrentBounds() {
        val view = LayoutHostView(context)
        // Bounds from 10 to 50 across and from 20 to 50 down give 40 by 30, which index 2 measures
        // at while keeping the left edge at 10.
        view.layout(10, 20, 50, 50)

        ref(view, 2).invoke()

        assertEquals(40, view.measuredWidth)
        assertEquals(30, view.measuredHeight)
        assertEquals(10, view.left)
        // Index 2 casts its receiver, so a plain Any fails with ClassCastException.
        assertTrue(runCatching { ref(Any(), 2).invoke() }.exceptionOrNull() is ClassCastException)
    }

    @Test
    fun billingReferencesReadAndClearTheConnection() {
        val client = billingClient()
        // Index 3 returns the client held by the AtomicReference, or null when it is empty.
        assertSame(client, ref(AtomicReference(client), 3).invoke())
        assertNull(ref(AtomicReference<BillingClient>(), 3).invoke())

        val listener = Any()
        val store = C_2().apply { D = client; y = listener }
        // Index 5 builds a BillingSession whose client and listener are store's D and y, and index
        // 4 leaves store.Q null.
        val session = ref(store, 5).invoke() as BillingSession
        assertSame(client, session.client)
        assertSame(listener, session.listener)
        ref(store, 4).invoke()
        assertNull(store.Q)
    }

    @Test
    fun contentCaptureMarksTheViewAndHasNoSessionWhenDetached() {
        val view = View(context)
        // Index 10 returns null for a view with no window and still marks the view important for
        // content capture.
        assertNull(ref(view, 10).invoke())
        assertEquals(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES, view.importantForContentCapture)
    }

    @Test
    fun screenEventGoesToTheEmittersSurfaceAndView() {
        val events = mutableListOf<Event<*>>()
        val dispatcher = RecordingEventDispatcher(events)
        // The themed context carries surface id 7, which the event reports, while 42 is the
        // emitter's view tag.
        val reactContext = ThemedReactContext(BridgeReactContext(context), context, "main", 7)
        val screen = ScreenView(context, ScreenEventEmitter(dispatcher, reactContext, 42))

        // Index 11 sends exactly one ScreenEvent, of kind 0, through the emitter's dispatcher.
        ref(screen, 11).invoke()

        val event = events.single() as ScreenEvent
        assertEquals(7, event.surfaceId)
        assertEquals(42, event.viewTag)
        assertEquals(0, event.kind)
    }
}
