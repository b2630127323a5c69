/*
 * Drives the PositionSuspendTask and ResultSuspendTask frames directly through invokeSuspend with
 * a test completion. Each resume must call back into the named function of SelectionGesturesKt,
 * which the test finds in the stack of the NullPointerException raised without a pointer scope.
 * Afterwards the test checks the stored result and the label flag.
 */
package app.selection

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import testing.completion

class SelectionGestureFramesTest {
    /** Resuming re-enters foundation's selection gesture function; it fails at once without its pointer scope. */
    private fun assertReenters(function: String, resume: () -> Unit) {
        try {
            resume()
            // Reaching this line means resume returned normally, which counts as failure.
            fail("$function ran without a pointer scope")
        } catch (e: NullPointerException) {
            // A NullPointerException raised from anywhere else fails this check, because the named
            // function must appear in the stack.
            assertTrue(e.stackTrace.any { it.className.endsWith("SelectionGesturesKt") && it.methodName == function })
        }
    }

    @Test
    fun firstPressFrameMarksResumptionAndReentersTouchSelectionFirstPress() {
        val frame = PositionSuspendTask(completion)
        assertReenters("touchSelectionFirstPress") { frame.invokeSuspend("up") }
        assertEquals("up", frame.result)
        // Masking with Int.MIN_VALUE keeps only the sign bit, so equality means the label has that
        // bit set after resuming.
        assertEquals(Int.MIN_VALUE, frame.label and Int.MIN_VALUE)
    }

    @Test
    fun downFrameReentersPrivateAwaitDownByReflection() {
        val frame = ResultSuspendTask(completion)
        assertReenters("awaitDown") { frame.invokeSuspend(null) }
        assertEquals(Int.MIN_VALUE, frame.label and Int.MIN_VALUE)
    }
}
