/*
 * Tests four BackgroundTask jobs, each built from its own set of constructor arguments. The jobs
 * are: writing Remote Config custom signals, mapping a finished future into a SettableTask,
 * loading EmojiCompat metadata on a given executor, and releasing an AudioTrack. Results come back
 * through a callback, a settable task or shared state, and each test reads them there after
 * running the task.
 */
package iap.billing

import bridge.ResultCallback
import com.google.common.util.concurrent.Futures
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import futures.SettableTask
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.firebaseApp

@RunWith(RobolectricTestRunner::class)
class BackgroundTaskTest {
    /** Records how a call ended. */
    private class Outcome : ResultCallback {
        /**
         * A blocking queue lets the test thread wait, with a timeout, for a callback made on the
         * executor thread; success records only "ok", not the value.
         */
        val results = LinkedBlockingQueue<Any>()
        override fun success(value: Any?) { results += "ok" }
        override fun error(error: Exception) { results += error }
    }

    @Test
    fun customSignalsKeepStringLongIntDoubleAndNullOnly() {
        val app = firebaseApp("signals")
        val config = FirebaseRemoteConfig.getInstance(app)
        // A signal set beforehand, so the test can check that a null value removes it.
        config.customSignals["gone"] = "x"
        // String, Long, Int and Double values are stored as strings (5L as "5", 1.5 as "1.5"). The
        // null removes gone, and the Boolean is left out of the result.
        val signals = hashMapOf<Any?, Any?>("s" to "a", "l" to 5L, "i" to 7, "d" to 1.5, "gone" to null, "b" to true)
        val outcome = Outcome()
        // The task waits on the signals update, which the main thread may not do.
        val executor = Executors.newSingleThreadExecutor()
        // get waits for the task to finish running, and the poll then waits up to 5 s for the
        // callback.
        executor.submit(BackgroundTask(signals, app, outcome, 17)).get()
        assertEquals("ok", outcome.results.poll(5, TimeUnit.SECONDS))
        assertEquals(mapOf("s" to "a", "l" to "5", "i" to "7", "d" to "1.5"), config.customSignals)

        // A key that is not a String gives a ClassCastException, which reaches the error callback
        // rather than the executor.
        executor.submit(BackgroundTask(hashMapOf<Any?, Any?>(1 to "a"), app, outcome, 17)).get()
        assertTrue(outcome.results.poll(5, TimeUnit.SECONDS) is ClassCastException)
        executor.shutdown()
    }

    @Test
    fun transformUnwrapsFailuresAndFailsOnFunctionError() {
        val cause = IllegalStateException("load")
        val failed = SettableTask()
        BackgroundTask(Futures.immediateFailedFuture<Any>(cause), failed, com.google.common.base.Function<Any?, Any?> { it }, 2).run()
        // The task sets the original cause, not the ExecutionException the failed future throws,
        // so get wraps it exactly once.
        assertSame(cause, (runCatching { failed.get() }.exceptionOrNull() as ExecutionException).cause)

        val cancelled = SettableTask()
        BackgroundTask(Futures.immediateCancelledFuture<Any>(), cancelled, com.google.common.base.Function<Any?, Any?> { it }, 2).run()
        // A cancelled input cancels the output.
        assertTrue(cancelled.isCancelled)

        val thrown = SettableTask()
        val error = IllegalArgumentException("fn")
        BackgroundTask(Futures.immediateFuture(1), thrown, com.google.common.base.Function<Any?, Any?> { throw error }, 2).run()
        // An exception from the function fails the output with that same exception.
        assertSame(error, (runCatching { thrown.get() }.exceptionOrNull() as ExecutionException).cause)
    }

    @Test
    fun emojiLoadWithoutFontProviderFailsAndShutsExecutorDown() {
        var failure: Throwable? = null
        val callback = object : androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback() {
            override fun onLoaded(metadataRepo: androidx.emoji2.text.MetadataRepo) = Unit
            override fun onFailed(throwable: Throwable?) { failure = throwable }
        }
        val executor = ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, LinkedBlockingQueue())
        val holder = com.google.android.play.core.appupdate.e_2(RuntimeEnvironment.getApplication())
        // The failure arrives as a RuntimeException without a cause, and the task shuts down the
        // executor it was given.
        BackgroundTask(holder, callback, executor, 27).run()
        assertTrue(failure is RuntimeException)
        assertTrue(executor.isShutdown)
        assertNull(failure?.cause)
    }

    @Test
    fun lastPendingAudioReleaseShutsTheExecutorDownAndNotifies() {
        val events = ArrayList<Int>()
        val listeners = common.ListenerList().apply { this.listeners += { id, _ -> events += id } }
        val executor = Executors.newSingleThreadExecutor()
        audiosink.PlaybackThreads.releaseExecutor = executor
        // Shared release state: with two releases pending, only the second run is the last one.
        audiosink.PlaybackThreads.pendingReleaseCount = 2
        val handler = android.os.Handler(android.os.Looper.getMainLooper())
        fun track() = android.media.AudioTrack.Builder().setBufferSizeInBytes(1024).build()
        BackgroundTask(track(), handler, listeners, 7).run()
        // The first release leaves the executor in place.
        assertSame(executor, audiosink.PlaybackThreads.releaseExecutor)
        BackgroundTask(track(), handler, listeners, 7).run()
        // The last release clears the executor and shuts it down.
        assertNull(audiosink.PlaybackThreads.releaseExecutor)
        assertTrue(executor.isShutdown)
        // Listeners are called through the main-thread handler, so their events appear only once
        // the looper idles; each release reports -1.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf(-1, -1), events)
    }
}
