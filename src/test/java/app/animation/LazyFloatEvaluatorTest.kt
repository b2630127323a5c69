/*
 * Tests LazyFloatEvaluator, which asks a CallbackDispatcher mapper for its start value only on the
 * first evaluate, caches it in cachedStart, and interpolates from there toward zero. End values go
 * to a ValueListener. A mapper failure must pass through and leave nothing cached.
 */
package app.animation

import android.graphics.Bitmap
import app.listeners.ValueListener
import app.ui.callbacks.CallbackDispatcher
import imaging.ImageSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LazyFloatEvaluatorTest {
    @Test
    fun mapsTheStartOnceAndRunsToZero() {
        var height = 40
        // Kind 15 maps the image to its bitmap height, so a height of 40 gives a start of 40.
        val mapper = CallbackDispatcher(15, ImageSource { Bitmap.createBitmap(1, height, Bitmap.Config.ARGB_8888) })
        val ends = mutableListOf<Any?>()
        val evaluator = LazyFloatEvaluator(mapper, ValueListener { ends += it })

        assertEquals(40f, evaluator.evaluate(0f, 7, 9)!!, 0f)
        // Changing the height has no effect once the start is cached: halfway from 40 to 0 is 20,
        // whatever start and end values are passed.
        height = 80
        assertEquals(20f, evaluator.evaluate(0.5f, 100, 200)!!, 0f)
        assertEquals(0f, evaluator.evaluate(1f, 1, 2)!!, 0f)
        // Across the three calls only one end value, 9, reaches the listener.
        assertEquals(listOf<Any?>(9), ends)
    }

    @Test
    fun mapperFailureLeavesStartUncached() {
        val mapper = CallbackDispatcher(15, ImageSource { throw IllegalStateException("no image") })
        val evaluator = LazyFloatEvaluator(mapper, ValueListener { it })
        try {
            evaluator.evaluate(0f, 1, 2)
            throw AssertionError("mapper error should pass through")
        } catch (e: IllegalStateException) {
            assertEquals("no image", e.message)
        }
        // The thrown error leaves cachedStart null.
        assertNull(evaluator.cachedStart)
    }
}
