/*
 * Invokes MultiStepSuspendLambda directly with a test completion, choosing its behaviour by kind
 * and passing the object to act on as the captured value. Kind 3 is checked against a splash view
 * inside a FrameLayout and its controller, and kind 10 against okio Buffers.
 */
package app.coroutines

import android.widget.FrameLayout
import com.facebook.react.bridge.ReactMarker
import java.lang.ref.WeakReference
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.completion

@RunWith(RobolectricTestRunner::class)
class MultiStepSuspendLambdaTest {
    private fun run(kind: Int, captured: Any?): Any? = MultiStepSuspendLambda(kind, captured, null).invoke(null, completion)

    @Test
    fun splashWithoutFadeIsRemovedOnceAndTheFlagCleared() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val view = Pe.f_2(context)
        parent.addView(view)
        val controller = Pe.c_2(Pe.SplashOptions(false), WeakReference(view), ReactMarker.MarkerListener { _, _, _ -> })

        // While the flag is clear, the view is left alone.
        run(3, controller)
        assertEquals(1, parent.childCount)

        // Once c is set, the next kind 3 run takes the view out of its parent, leaves b null and
        // clears c again.
        controller.c = true
        run(3, controller)
        assertEquals(0, parent.childCount)
        assertNull(controller.b)
        assertFalse(controller.c)
    }

    @Test
    fun bufferedBytesAreReadUnlessTheSourceIsExhausted() {
        // A buffer holding bytes yields all of them as an array, while an empty buffer counts as
        // exhausted and yields null.
        assertArrayEquals("abc".toByteArray(), run(10, Buffer().writeUtf8("abc")) as ByteArray)
        assertNull(run(10, Buffer()))
    }
}
