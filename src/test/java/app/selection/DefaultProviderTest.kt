/*
 * DefaultProvider takes an integer kind, and invoke returns that kind's default value. The tests
 * call a kind twice where freshness matters and compare the identity of the results. Kinds 29 and
 * -1 both return the same shared EmptyCollections.EMPTY_MAP instance.
 */
package app.selection

import androidx.compose.runtime.MutableState
import app.collections.EmptyCollections
import com.facebook.react.bridge.ModuleSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** The composition-local defaults of [DefaultProvider] as the locals' factories call them. */
@RunWith(RobolectricTestRunner::class)
class DefaultProviderTest {
    /**
     * Builds a new provider on every call, so any identity shared between two results comes from
     * the returned values themselves.
     */
    private fun value(kind: Int) = DefaultProvider(kind).invoke()

    @Test
    fun gestureHandlerViewManagersAreMappedByName() {
        @Suppress("UNCHECKED_CAST")
        val specs = value(28) as Map<String, ModuleSpec>
        assertEquals(setOf("RNGestureHandlerRootView", "RNGestureHandlerButton"), specs.keys)
        // Each key must equal the name of the object its spec's provider returns.
        for ((name, spec) in specs) assertEquals(name, spec.provider.get().name)
    }

    @Test
    fun defaultsAreFreshWhereTheyMustBeAndSharedOtherwise() {
        val id = value(20) as UUID
        // Kind 20 gives a different UUID on each call.
        assertNotEquals(id, value(20))
        for (kind in listOf(5, 9, 10)) {
            // Kinds 5, 9 and 10 each give a separate MutableState per call, and each starts as
            // false.
            val state = value(kind) as MutableState<*>
            assertEquals(false, state.value)
            assertNotSame(state, value(kind))
        }
        // Kind 0 has no default and returns null.
        assertNull(value(0))
        assertSame(EmptyCollections.EMPTY_MAP, value(29))
        assertSame(EmptyCollections.EMPTY_MAP, value(-1))
    }
}
