/*
 * Drives SuspendDispatchLambda in several kinds under the virtual-time scheduler of runTest, so
 * every delay is skipped by advancing time rather than waited out. Each test builds the lambda
 * with the captured values its kind expects and invokes it inside a coroutine. It then steps the
 * scheduler with runCurrent, advanceTimeBy or advanceUntilIdle and checks the shared state the
 * lambda changed: a cursor's alpha, a queue's handled list and counter, the times a flow emits at,
 * or a switch thumb's offset.
 */
package app.compose.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MonotonicFrameClock
import app.material.SwitchState
import app.queue.MessageQueue
import app.text.CursorBlinkState
import expo.modules.audio.BaseAudioPlayer
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SuspendDispatchLambdaTest {
    /**
     * Returns only if block throws a T; any other throwable is rethrown unchanged, and a block
     * that finishes normally fails with an AssertionError naming the expected type. Because the
     * function is inline, the block can call suspend functions from the enclosing test coroutine.
     */
    private inline fun <reified T : Throwable> assertFails(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            if (e is T) return
            throw e
        }
        throw AssertionError("expected " + T::class.java.simpleName)
    }

    @Test
    fun kind7BlinksTheCursorEvery500Ms() = runTest {
        // A job that would run forever is passed in as the previous one, so the check after
        // runCurrent shows that kind 7 cancels it before blinking.
        val previous = launch { delay(Long.MAX_VALUE) }
        val cursor = CursorBlinkState(blinking = true)
        val blink = launch { SuspendDispatchLambda(previous, cursor, 7).invoke(null) }
        runCurrent()
        assertTrue(previous.isCancelled)
        assertEquals(1f, cursor.alpha.floatValue)
        // Advancing 501 rather than 500 moves past the first 500 ms delay, so the switch to 0 has
        // run; the next 500 reaches 1001, just past the second switch at 1000.
        advanceTimeBy(501)
        assertEquals(0f, cursor.alpha.floatValue)
        advanceTimeBy(500)
        assertEquals(1f, cursor.alpha.floatValue)
        // Alpha was 1 before the cancel and reads 0 after it, so stopping the lambda hides the
        // cursor.
        blink.cancel()
        runCurrent()
        assertEquals(0f, cursor.alpha.floatValue)

        // With blinking off, alpha holds at 1 through five seconds, and cancelling still drops it
        // to 0.
        val steady = CursorBlinkState(blinking = false)
        val shown = launch { SuspendDispatchLambda(null, steady, 7).invoke(null) }
        advanceTimeBy(5_000)
        assertEquals(1f, steady.alpha.floatValue)
        shown.cancel()
        runCurrent()
        assertEquals(0f, steady.alpha.floatValue)
    }

    @Test
    fun kind15DrainsTheQueueInOrder() = runTest {
        val handled = mutableListOf<Any?>()
        // The queue runs in the test scope, so its draining is driven by the same virtual
        // scheduler, and its handler records each message it is given.
        val queue = MessageQueue(this, SuspendDispatchLambda(1, FlowCollector<Any?> { handled += it }))
        queue.offer("a")
        queue.offer("b")
        // a and b are offered before the first drain and c after it, so order is checked across
        // two separate drains; afterwards the pending counter is back to 0.
        advanceUntilIdle()
        queue.offer("c")
        advanceUntilIdle()
        assertEquals(listOf("a", "b", "c"), handled)
        assertEquals(0, (queue.remaining.value as AtomicInteger).get())
        // A drain with nothing pending is refused.
        assertFails<IllegalStateException> { SuspendDispatchLambda(15, queue).invoke(null) }
    }

    @Test
    fun kind16EmitsAudioStatusEachInterval() = runTest {
        // Each element records the virtual time of one emission, and take(3) stops collection
        // after three; with a 250 ms interval the times are 0, 250 and 500, so the first status
        // goes out at once and then one follows per interval.
        fun ticks(player: BaseAudioPlayer) = flow<Any?> { SuspendDispatchLambda(null, player, 16).invoke(this) }
            .take(3).map { currentTime }
        assertEquals(listOf(0L, 250L, 500L), ticks(BaseAudioPlayer(250.0)).toList())
        // After the first run the clock stands at 500, so the zero-interval emissions are checked
        // against that moment.
        val start = currentTime
        // A zero interval does not pause between emissions.
        assertEquals(listOf(start, start, start), ticks(BaseAudioPlayer(0.0)).toList())
    }

    @Test
    fun kind23MovesTheThumbOnlyWhenOffItsAnchor() = runTest {
        // A frame clock that waits 16 ms of virtual time per frame and reports the frame time in
        // nanoseconds lets the tween run on the test scheduler.
        withContext(object : MonotonicFrameClock {
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
                delay(16)
                return onFrame(currentTime * 1_000_000)
            }
        }) {
            val spec = tween<Float>(160)
            // With selected 0 the call returns with the offset still at 0.4; with selected 1 it
            // animates from 0 to the 100 bound over the 160 ms tween.
            val resting = SwitchState(0f, 100f, selected = 0, offset = 0.4f)
            SuspendDispatchLambda(resting, spec, 23).invoke(null)
            assertEquals(0.4f, resting.swipeProgress.offset.value)

            val moving = SwitchState(0f, 100f, selected = 1, offset = 0f)
            val move = launch { SuspendDispatchLambda(moving, spec, 23).invoke(null) }
            // 50 ms falls inside the 160 ms tween, so the animation still holds the mutex when the
            // next line tries to take it.
            advanceTimeBy(50)
            // A user drag can't take the thumb while it moves.
            assertFails<CancellationException> { moving.mutex.mutate(MutatePriority.UserInput) {} }
            move.join()
            assertEquals(100f, moving.swipeProgress.offset.value)
        }
    }
}
