/*
 * Tests two kinds of DispatchRunnable, chosen by its integer argument. Kind 18 appends one logged
 * event to the pending buffer of an access-token/app id. Kind 20 logs an SDK-initialize event only
 * when the stored kit bitmask differs from the one it computes. Both tests work on shared static
 * state (AppEventFlusher, DeviceInfo, AppEventLogger.logged and shared preferences), so the order
 * of steps inside each test matters.
 */
package app.task

import appevents.AccessTokenAppId
import appevents.AppEventFlusher
import appevents.AppEventLogger
import appevents.LoggedEvent
import device.DeviceInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    /**
     * Each call builds a fresh kind-18 runnable and runs it synchronously, so the given number of
     * events is added in order on the test thread.
     */
    private fun log(id: AccessTokenAppId, times: Int = 1) = repeat(times) { DispatchRunnable(id, 18, LoggedEvent("e")).run() }

    @Test
    fun eventsFlushPastOneHundredUnlessExplicitOnly() {
        val id = AccessTokenAppId(null, "app")
        val pending = AppEventFlusher.pendingEvents
        pending.addBuffer(id)
        // Under flush mode 2, passing one hundred events only schedules a flush: all 101 stay
        // pending and no flush is recorded.
        DeviceInfo.flushMode = 2
        log(id, 101)
        val scheduled = AppEventFlusher.scheduledFlush
        assertNotNull(scheduled)
        assertEquals(101, pending.count())
        assertTrue(AppEventFlusher.flushes.isEmpty())
        // After switching to mode 1, a single event for a different id flushes everything pending
        // at once. That flush is recorded as the value 5, and the count drops to zero.
        DeviceInfo.flushMode = 1
        log(AccessTokenAppId("t", "other"))
        assertEquals(listOf(5), AppEventFlusher.flushes)
        assertEquals(0, pending.count())
        log(id)
        assertEquals(1, pending.count())
        // A later event reuses the flush that is already scheduled instead of creating another.
        // The test cancels it so that no pending work leaks into other tests.
        assertSame(scheduled, AppEventFlusher.scheduledFlush)
        scheduled!!.cancel(false)
    }

    @Test
    fun kitsBitmaskIsLoggedWhenItChanges() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
        val logger = AppEventLogger(context, null)
        AppEventLogger.logged.clear()
        // The first run sets bit 1 of the stored mask and logs one event whose core flag is 1 and
        // places flag is 0.
        DispatchRunnable(context, 20, logger).run()
        val mask = prefs.getInt("kitsBitmask", 0)
        assertEquals(1, mask and 1)
        assertEquals(listOf("fb_sdk_initialize"), AppEventLogger.logged.map { it.first })
        assertEquals(1, AppEventLogger.logged[0].second!!.getInt("core_lib_included"))
        assertEquals(0, AppEventLogger.logged[0].second!!.getInt("places_lib_included"))
        // The mask is unchanged, so nothing new is logged. Resetting the stored mask to 0 makes
        // the next run log again and write the same mask back.
        DispatchRunnable(context, 20, logger).run()
        assertEquals(1, AppEventLogger.logged.size)
        prefs.edit().putInt("kitsBitmask", 0).commit()
        DispatchRunnable(context, 20, logger).run()
        assertEquals(2, AppEventLogger.logged.size)
        assertEquals(mask, prefs.getInt("kitsBitmask", 0))
    }
}
