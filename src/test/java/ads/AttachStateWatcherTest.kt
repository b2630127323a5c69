/*
 * Tests that the watcher runs its callback on an attach only while awaitingAttach is set, and that
 * attachCount counts every attach and detach call whether or not the callback runs.
 */
package ads

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AttachStateWatcherTest {
    @Test
    fun onAttachedRunsOncePerRequestAndEveryChangeAdvancesTheCount() {
        var runs = 0
        val watcher = AttachStateWatcher({ runs++ })
        val view = View(RuntimeEnvironment.getApplication())
        // With awaitingAttach still false, this attach runs nothing, yet it still counts toward
        // attachCount.
        watcher.onViewAttachedToWindow(view)
        assertEquals(0, runs)
        watcher.awaitingAttach = true
        // The first attach consumes the request and clears awaitingAttach, so the second attach
        // does not run the callback again.
        watcher.onViewAttachedToWindow(view)
        watcher.onViewAttachedToWindow(view)
        assertEquals(1, runs)
        assertFalse(watcher.awaitingAttach)
        watcher.onViewDetachedFromWindow(view)
        // Three attaches plus one detach give 4.
        assertEquals(4, watcher.attachCount)
        assertEquals(Unit, watcher.onDetached(null))
    }
}
