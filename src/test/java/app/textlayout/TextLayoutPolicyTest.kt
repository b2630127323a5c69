/*
 * Tests when TextLayoutPolicy measures text in the background. shouldMeasureInBackground needs API
 * 28 or higher, several cores and a text length from 8 to 999. measureOnExecutor hands the measure
 * to the executor supplied through a composition local. multiCoreAvailable is a shared cached
 * flag, so each test sets it and restore clears it afterwards.
 */
package app.textlayout

import android.os.Build
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.insertedNodes
import testing.SdkLevel

@RunWith(RobolectricTestRunner::class)
class TextLayoutPolicyTest {
    @get:Rule
    val sdk = SdkLevel()

    @After
    fun restore() {
        // Resetting to null makes the next check ask the runtime for the processor count again, so
        // no test inherits another test's value.
        TextLayoutPolicy.multiCoreAvailable = null
    }

    /** Composes the policy's measuring step with [executor] as the composition's executor. */
    private fun compose(executor: Executor?, text: String) {
        val resolver = createFontFamilyResolver(RuntimeEnvironment.getApplication())
        insertedNodes {
            CompositionLocalProvider(TextLayoutPolicy.executorLocal provides executor) {
                TextLayoutPolicy.measureOnExecutor(
                    AnnotatedString(text), TextStyle.Default, resolver, emptyList<Any>(), currentComposer,
                )
            }
        }
    }

    @Test
    fun measuresInBackgroundFromApi28ForTextOf8To999CharactersOnFourCores() {
        TextLayoutPolicy.multiCoreAvailable = true
        assertFalse(TextLayoutPolicy.shouldMeasureInBackground(7))
        assertTrue(TextLayoutPolicy.shouldMeasureInBackground(8))
        assertTrue(TextLayoutPolicy.shouldMeasureInBackground(999))
        assertFalse(TextLayoutPolicy.shouldMeasureInBackground(1000))

        TextLayoutPolicy.multiCoreAvailable = false
        assertFalse(TextLayoutPolicy.shouldMeasureInBackground(100))
        TextLayoutPolicy.multiCoreAvailable = null
        // A null flag makes the policy decide from the processor count, which must be at least
        // four.
        assertEquals(Runtime.getRuntime().availableProcessors() >= 4, TextLayoutPolicy.shouldMeasureInBackground(100))

        TextLayoutPolicy.multiCoreAvailable = true
        // Even with enough cores, API 27 keeps measuring on the caller.
        sdk.set(Build.VERSION_CODES.O_MR1)
        assertFalse(TextLayoutPolicy.shouldMeasureInBackground(100))
    }

    @Test
    fun compositionHandsTheMeasureToItsExecutorAndDropsARejection() {
        TextLayoutPolicy.multiCoreAvailable = true
        val tasks = mutableListOf<Runnable>()
        // Five characters fall below the eight-character floor, so nothing is handed to the
        // executor.
        compose({ tasks.add(it) }, "short")
        assertTrue(tasks.isEmpty())
        compose({ tasks.add(it) }, "measured in the background")
        assertEquals(1, tasks.size)
        // Running the queued task performs the measure that the composition deferred.
        tasks[0].run()

        // With no executor provided, nothing is queued and the list still holds one task.
        compose(null, "measured in the background")
        assertEquals(1, tasks.size)
        // An executor that rejects the task must not make composition fail. The test passes as
        // long as no exception escapes.
        compose({ throw RejectedExecutionException() }, "measured in the background")
    }
}
