/*
 * Runs SwitchRunnable with three integer kinds under Robolectric: 3 over a TaggedHolder and an
 * activity, 14 over completed futures and a ResultReceiver, and 9 over an EventEmitter and its
 * events. Each test builds its own target and checks only what that target recorded.
 */
package webview.bridge

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import androidx.appcompat.app.k
import androidx.media3.session.s0_2
import app.task.CompletedResult
import app.textlayout.TaggedHolder
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.SettableFuture
import events.EmitterEvent
import events.EventEmitter
import java.lang.ref.WeakReference
import listeners.ActivityListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchRunnableTest {
    @Test
    fun activityListenersHearTheActivityOnAddAndOnDispatch() {
        val activity = Robolectric.buildActivity(k::class.java).setup().get()
        // The holder's weak cache points at the started activity, so a listener can compare what
        // it hears to it by identity.
        val holder = TaggedHolder(9).apply { cache = WeakReference(activity) }
        val heard = ArrayList<String>()
        holder.addListener(ActivityListener { heard += "first:${it === activity}" })
        holder.addListener(ActivityListener { heard += "second" })
        SwitchRunnable(holder, 3, activity).run()
        // Each listener is heard twice, in the order added, and the first one gets the same
        // activity both times.
        assertEquals(listOf("first:true", "second", "first:true", "second"), heard)
    }

    @Test
    fun customCommandResultMapsCancellationAndFailureToCodes() {
        val codes = ArrayList<Int>()
        val receiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                codes += resultCode
            }
        }
        // cancel(false) marks the future cancelled without interrupting anything.
        val cancelled = SettableFuture.create<Any?>().apply { cancel(false) }
        SwitchRunnable(CompletedResult(Futures.immediateFuture(s0_2(0))), 14, receiver).run()
        SwitchRunnable(CompletedResult(cancelled), 14, receiver).run()
        SwitchRunnable(CompletedResult(Futures.immediateFailedFuture<Any?>(RuntimeException())), 14, receiver).run()
        // The receiver posts to the main looper, so no codes arrive until it idles.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle()
        // A value gives 0, cancellation 1 and failure -1, in the order the runs happened.
        assertEquals(listOf(0, 1, -1), codes)
    }

    @Test
    fun eventsWithoutListenerOrReadyEmitterStayQueued() {
        val emitter = object : EventEmitter() {
            override fun attachContext(context: Any?) {}

            override fun onCurrentContextMatched() {}
        }
        val unheard = EmitterEvent("unheard", null)
        SwitchRunnable(emitter, 9, unheard).run()
        // The emitter has a listener for "heard" but no context attached, so the second event is
        // queued after the first.
        emitter.listeners["heard"] = 1
        val early = EmitterEvent("heard", null)
        SwitchRunnable(emitter, 9, early).run()
        assertEquals(listOf(unheard, early), emitter.pendingEvents)
    }
}
