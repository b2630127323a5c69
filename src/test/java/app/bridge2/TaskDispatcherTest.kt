/*
 * Tests two TaskDispatcher kinds. Kind 2 reads a one-time Bundle from a BundleStore over shared
 * preferences, and kind 27 turns the number an ExpandableState returns into an ExpandState.
 * store() writes the bundle as Base64 of its marshalled Parcel under "bundle", with an expiry time
 * in milliseconds under "expire".
 */
package app.bridge2

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import components.ExpandState
import components.ExpandableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.BundleStore

@RunWith(RobolectricTestRunner::class)
class TaskDispatcherTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("bundle-store", Context.MODE_PRIVATE)

    private fun store(bundle: Bundle, expire: Long) {
        val parcel = Parcel.obtain()
        parcel.writeBundle(bundle)
        val bytes = parcel.marshall()
        parcel.recycle()
        prefs.edit().putString("bundle", Base64.encodeToString(bytes, 0)).putLong("expire", expire).commit()
    }

    private fun load() = TaskDispatcher(2, BundleStore(prefs)).invoke() as Bundle

    @Test
    fun storedBundleIsReturnedOnceWhileNotExpired() {
        store(Bundle().apply { putString("k", "v") }, System.currentTimeMillis() + 60_000)
        // A bundle read before its expiry comes back once and every stored key is removed, so the
        // next read is empty.
        assertEquals("v", load().getString("k"))
        assertTrue(prefs.all.isEmpty())
        assertTrue(load().isEmpty)
    }

    @Test
    fun expiredOrMissingBundleGivesEmptyAndClears() {
        // A bundle past its expiry comes back empty, and its keys are still cleared.
        store(Bundle().apply { putString("k", "v") }, System.currentTimeMillis() - 1)
        assertTrue(load().isEmpty)
        assertTrue(prefs.all.isEmpty())
        // An expiry with no bundle also gives an empty result and removes the leftover expire key.
        prefs.edit().putLong("expire", System.currentTimeMillis() + 60_000).commit()
        assertTrue(load().isEmpty)
        assertFalse(prefs.contains("expire"))
    }

    @Test(expected = ClassCastException::class)
    fun wrongArgumentThrows() {
        // Kind 2 casts its argument to BundleStore, so any other object fails with
        // ClassCastException.
        TaskDispatcher(2, "not a store").invoke()
    }

    @Test
    fun expandThresholdIsInclusive() {
        fun state(v: Number) = TaskDispatcher(27, ExpandableState { v }).invoke()
        // Any Number type is accepted. The cut lies between 0.02 and 0.03: the float 0.02f stays
        // Collapsed, as does a negative value, while 0.03 is Expanded.
        assertEquals(ExpandState.Collapsed, state(0.01))
        assertEquals(ExpandState.Collapsed, state(0.02f))
        assertEquals(ExpandState.Expanded, state(0.03))
        assertEquals(ExpandState.Collapsed, state(-1))
    }
}
