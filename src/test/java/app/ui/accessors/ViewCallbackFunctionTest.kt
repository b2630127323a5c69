/*
 * Tests ViewCallbackFunction, which is built from a receiver, a kind and an argument and then
 * invoked with one value. Kind 4 writes a switch value into observable state and calls the props'
 * sync callback if one is set. Kind 5 passes a value on only if the receiver list contains it.
 * Kinds 6 and 8 to 10 register a listener or child and return a DisposableEffectResult whose
 * dispose removes it again.
 */
package app.ui.accessors

import androidx.compose.runtime.DisposableEffectResult
import expo.modules.ui.SyncSwitchProps
import expo.modules.ui.state.ObservableState
import listeners.ChildListener
import listeners.ItemListener
import listeners.ListenerRegistry
import listeners.ObservableSwitchHolder
import listeners.SwitchListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewCallbackFunctionTest {
    /**
     * Builds the function for the given receiver, kind and argument and applies it to p1.
     */
    private fun run(receiver: Any?, kind: Int, argument: Any?, p1: Any?) = ViewCallbackFunction(receiver, kind, argument).invoke(p1)

    @Test
    fun switchAndStateFilterDispatch() {
        val state = ObservableState()
        val seen = mutableListOf<Boolean>()
        val props = SyncSwitchProps().apply { onCheckedChangeSync = SyncSwitchProps.SyncCallback { seen += it } }
        run(state, 4, props, true)
        assertEquals(true, state.v())
        assertEquals(listOf(true), seen)
        // Props without a sync callback still update the state.
        run(state, 4, SyncSwitchProps(), false)
        assertEquals(false, state.v())

        val open = ViewState("open")
        val passed = mutableListOf<Any?>()
        val callback: (Any?) -> Any? = { passed += it }
        // Kind 5 forwards a state that the list holds and returns true. A state not in the list
        // returns false and is not forwarded.
        assertEquals(true, run(listOf(open), 5, callback, open))
        assertEquals(false, run(listOf(open), 5, callback, ViewState("closed")))
        assertEquals(listOf<Any?>(open), passed)
        // A value that is not a ViewState fails the cast.
        assertThrows(ClassCastException::class.java) { run(listOf(open), 5, callback, "open") }
    }

    @Test
    fun listenersAreAddedAndDisposed() {
        val registry = ListenerRegistry()
        val item = ItemListener { }
        // Adding an item listener also sets the registry's registered flag, and disposing the
        // handle empties the listener list.
        val itemHandle = run(registry, 6, item, null) as DisposableEffectResult
        assertEquals(listOf(item), registry.listeners)
        assertTrue(registry.registered.value)
        itemHandle.dispose()
        assertTrue(registry.listeners.isEmpty())

        val holder = ObservableSwitchHolder()
        val child = ObservableSwitchHolder()
        val childListener = ChildListener { }
        val switchListener = SwitchListener { }
        // Kinds 8, 9 and 10 each add their argument to a separate list on the holder: children,
        // child listeners and switch listeners.
        val handles = listOf(run(holder, 8, child, null), run(holder, 9, childListener, null), run(holder, 10, switchListener, null))
        assertEquals(listOf(child), holder.children)
        assertEquals(listOf(childListener), holder.childListeners)
        assertEquals(listOf(switchListener), holder.switchListeners)
        handles.forEach { (it as DisposableEffectResult).dispose() }
        assertTrue(holder.children.isEmpty() && holder.childListeners.isEmpty() && holder.switchListeners.isEmpty())
        // Kind 10 requires a SwitchListener, so a ChildListener fails the cast.
        assertThrows(ClassCastException::class.java) { run(holder, 10, childListener, null) }
    }
}
