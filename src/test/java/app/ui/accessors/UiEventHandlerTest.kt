/*
 * Verifies that UiEventHandler converts the value it receives into the event type for its index
 * and dispatches that event under the target's name. The holder's global dispatcher is replaced in
 * init so that every dispatched event lands in sent. This lets the tests check names and payloads
 * in order.
 */
package app.ui.accessors

import ads.ComposeChildRenderer
import androidx.media3.session.legacy.p_2
import org.robolectric.RuntimeEnvironment
import app.bridge2.AppContext
import expo.modules.kotlin.views.ComposeFunctionHolder
import expo.modules.ui.CheckedChangeEvent
import expo.modules.ui.DatePickerResult
import expo.modules.ui.ToggleButtonValueChangeEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Event dispatch: UiEventHandler picks the event by index and sends it through the renderer's holder. */
@RunWith(RobolectricTestRunner::class)
class UiEventHandlerTest {
    private val appContext = AppContext(null, null, null)
    private val holder = ComposeFunctionHolder(RuntimeEnvironment.getApplication(), appContext, "Switch") { _, _, _ -> }
    private val renderer = ComposeChildRenderer(holder, UIComposableScope())
    private val sent = mutableListOf<Pair<String, Any?>>()

    init {
        // Records each name and payload instead of delivering them anywhere.
        holder.globalEventDispatcher = { name, payload -> sent += name to payload }
    }

    @Test
    fun indexPicksTheEventAndTheTargetItsName() {
        // Index 1 wraps a Boolean into a CheckedChangeEvent. Indices 12 and -3 pass their event
        // objects through unchanged.
        UiEventHandler(renderer, p_2("onCheckedChange", { _: Any? -> 0 }), 1).invoke(true)
        val date = DatePickerResult(5L)
        UiEventHandler(renderer, p_2("onDateSelected", { _: Any? -> 0 }), 12).invoke(date)
        val toggle = ToggleButtonValueChangeEvent()
        UiEventHandler(renderer, p_2("onToggle", { _: Any? -> 0 }), -3).invoke(toggle)
        // Each event name is the string given with its target.
        assertEquals(listOf("onCheckedChange", "onDateSelected", "onToggle"), sent.map { it.first })
        assertTrue((sent[0].second as CheckedChangeEvent).checked)
        assertSame(date, sent[1].second)
        assertSame(toggle, sent[2].second)
    }

    @Test
    fun aValueOfTheWrongTypeSendsNothing() {
        // Index 13 does not accept a DatePickerResult, and index 2 does not accept a String. Both
        // fail on the cast before anything is sent.
        assertThrows(ClassCastException::class.java) {
            UiEventHandler(renderer, p_2("onDateSelected", { _: Any? -> 0 }), 13).invoke(DatePickerResult(1L))
        }
        assertThrows(ClassCastException::class.java) {
            UiEventHandler(renderer, p_2("onCheckedChange", { _: Any? -> 0 }), 2).invoke("yes")
        }
        assertTrue(sent.isEmpty())
    }
}
