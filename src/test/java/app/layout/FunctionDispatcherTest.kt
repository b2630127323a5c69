/*
 * Calls FunctionDispatcher, which takes only a kind and is invoked with two arguments, for its
 * saver kinds and coroutine context folds. Kind 1 saves a snapshot state, and kind 2 collects
 * saved registry values. Kinds 4, 6, 7 and 11 turn scroll-related objects into lists, and kinds 15
 * to 17 are fold steps over coroutine context elements. Each case calls invoke once through call
 * and checks the value returned.
 */
package app.layout

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotMutableState
import app.textlayout.OffsetPainter
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import lazygrid.GridScrollState
import lazylist.ListScrollState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pager.PagerScrollState
import saver.FlaggedEntries
import saver.ValueHolder
import tracking.ChangeTrackerBuffer
import androidx.compose.foundation.gestures.Orientation

@RunWith(RobolectricTestRunner::class)
class FunctionDispatcherTest {
    /**
     * A SaverScope that accepts every value, so saving rejects nothing here.
     */
    private val scope = SaverScope { true }

    private fun call(kind: Int, p1: Any?, p2: Any?) = FunctionDispatcher(kind).invoke(p1, p2)

    @Test
    fun autoSaverKeepsValueAndPolicyAndRejectsOtherStates() {
        val policy = referentialEqualityPolicy<String?>()
        // The saved state is a new state with the same value and the very same policy object.
        val saved = call(1, scope, mutableStateOf<String?>("a", policy)) as SnapshotMutableState<*>
        assertEquals("a", saved.value)
        assertSame(policy, saved.policy)
        // A null value saves to null.
        assertNull(call(1, scope, mutableStateOf<String?>(null)))
        assertThrows(IllegalArgumentException::class.java) { call(1, scope, "not a state") }
    }

    @Test
    fun performSaveDropsEmptyRegistriesAndReturnsNullWhenNothingIsLeft() {
        val holder = FlaggedEntries()
        holder.entries["gone"] = mapOf("old" to listOf(1))
        // Even-indexed registries get a provider v that returns the index, and odd ones stay
        // empty. Index 1 is stored under gone, the key of the old entry.
        for (i in 0 until 20) {
            val registry = SaveableStateRegistry(null) { true }
            if (i % 2 == 0) registry.registerProvider("v") { i }
            holder.registry.put(if (i == 1) "gone" else "k$i", ValueHolder(registry))
        }
        @Suppress("UNCHECKED_CAST")
        val saved = call(2, null, holder) as Map<Any?, Map<String, List<Any?>>>
        // Only the ten even keys, k0 to k18, remain. Empty registries, including gone, are
        // dropped, and the old gone entry is not kept.
        assertEquals((0 until 20 step 2).map { "k$it" }.toSet(), saved.keys)
        assertEquals(listOf(4), saved["k4"]!!["v"])

        val empty = FlaggedEntries()
        empty.entries["gone"] = mapOf("old" to listOf(1))
        empty.registry.put("gone", ValueHolder(SaveableStateRegistry(null) { true }))
        // When every registry is empty, the whole result is null, not an empty map.
        assertNull(call(2, null, empty))
    }

    @Test
    fun scrollSaversKeepPositionsAndClampThePagerOffset() {
        assertEquals(listOf(3, 40), call(4, null, ListScrollState(3, 40)))
        assertEquals(listOf(7, 2), call(6, null, GridScrollState(7, 2)))
        assertEquals(listOf(2, 0.25f, 9), call(7, null, PagerScrollState(2, 0.25f, 9)))
        // Pager offsets are clamped to the range -0.5 to 0.5, so 0.8 becomes 0.5 and -3 becomes
        // -0.5. Index and page count pass through unchanged.
        assertEquals(listOf(2, 0.5f, 9), call(7, null, PagerScrollState(2, 0.8f, 9)))
        assertEquals(listOf(2, -0.5f, 9), call(7, null, PagerScrollState(2, -3f, 9)))
        // Offset painters save their offset and whether they are vertical.
        assertEquals(listOf(12f, true), call(11, null, OffsetPainter(Orientation.Vertical, 12f)))
        assertEquals(listOf(0f, false), call(11, null, OffsetPainter(Orientation.Horizontal, 0f)))
    }

    /**
     * A context element whose updateThreadContext returns the string it was given, so the test can
     * see where that value is stored. restore does nothing.
     */
    private class Element(private val old: String) : ThreadContextElement<String> {
        override val key = object : CoroutineContext.Key<Element> {}
        override fun updateThreadContext(context: CoroutineContext) = old
        override fun restoreThreadContext(context: CoroutineContext, oldState: String) {}
    }

    @Test
    fun threadContextFoldsCountFindAndCollectElements() {
        val element = Element("before")
        // Kind 15 counts elements. From a count of 3, a thread context element makes 4. A non-Int
        // value counts as 1, so x gives 2. A count of 0 returns the element itself, and other
        // elements leave the count at 5.
        assertEquals(4, call(15, 3, element))
        assertEquals(2, call(15, "x", element))
        assertSame(element, call(15, 0, element))
        assertEquals(5, call(15, 5, kotlinx.coroutines.CoroutineName("n")))
        // Kind 16 finds the first thread context element. Null becomes the element, and other
        // elements give null. A non-null value that is not an element fails the cast.
        assertSame(element, call(16, null, element))
        assertNull(call(16, null, kotlinx.coroutines.CoroutineName("n")))
        assertThrows(ClassCastException::class.java) { call(16, "x", element) }

        // A buffer with room for two. Only thread context elements are written: each one stores
        // its updateThreadContext value and the element itself at the next index.
        val buffer = ChangeTrackerBuffer(EmptyCoroutineContext, 2)
        call(17, buffer, kotlinx.coroutines.CoroutineName("n"))
        call(17, buffer, element)
        assertEquals(1, buffer.index)
        assertEquals("before", buffer.values[0])
        assertSame(element, buffer.elements[0])
    }
}
