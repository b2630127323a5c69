/*
 * Tests SuspendWorkBlock in three constructor shapes, each driven through run. One holds a module
 * and a promise resolver, one holds a Recomposer with a block and a frame clock, and one holds an
 * Animatable with index and rotation states. Every test calls run inside runBlocking and then
 * reads the promise, the recomposer registry or the state values.
 */
package app.messages

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.snap
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import app.bridge2.PromiseResolver
import expo.modules.kotlin.JsPromise
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuspendWorkBlockTest {
    /**
     * Runs each frame callback at once with the current System.nanoTime, so anything waiting for a
     * frame goes on without real display frames.
     */
    private val clock = object : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(System.nanoTime())
    }

    @Test
    fun endConnectionResolvesUnderTheMutexAndReleasesIt() = runBlocking {
        val module = IapModule({ null })
        val promise = JsPromise()
        SuspendWorkBlock(module, PromiseResolver(promise)).run(null)
        // The promise resolves with true, and connectionMutex must be unlocked afterwards, since a
        // held lock would suspend any later lock on it.
        assertEquals(true, promise.value)
        assertFalse(module.connectionMutex.isLocked)
    }

    @Test
    fun recompositionRunnerRegistersWhileTheBlockRunsAndReleasesItsClaim() = runBlocking {
        val recomposer = Recomposer(coroutineContext)
        // Other recomposers may already be registered, so the counts are compared against this
        // snapshot rather than against zero.
        val before = Recomposer.runningRecomposers.value.size
        var during = -1
        // The block records the registry size while it runs, which shows the runner is registered
        // for the block's duration.
        val block: suspend (CoroutineScope, MonotonicFrameClock) -> Unit = { _, _ -> during = Recomposer.runningRecomposers.value.size }
        SuspendWorkBlock(null, null, recomposer, block, clock, 8).run(this)
        assertEquals(before + 1, during)
        assertEquals(before, Recomposer.runningRecomposers.value.size)
        // The runner's job claim was cleared, so a second run is allowed.
        SuspendWorkBlock(null, null, recomposer, block, clock, 8).run(this)
        // The recomposer was built on runBlocking's context, so it is cancelled here to let the
        // test finish.
        recomposer.cancel()
    }

    @Test
    fun finishedStepAdvancesAndWrapsIndexAndRotation() = runBlocking(clock) {
        val animatable = Animatable(0f)
        val index = mutableIntStateOf(2)
        val rotation = mutableFloatStateOf(270f)
        // Index 2 is the last of three items, so one finished step wraps it to 0, and rotation 270
        // also wraps to 0; snap finishes the step at once.
        SuspendWorkBlock(animatable, snap<Float>(), listOf("a", "b", "c"), index, rotation, 11).run(null)
        assertEquals(0, index.intValue)
        assertEquals(0f, rotation.floatValue)
        assertEquals(0f, animatable.value)
    }
}
