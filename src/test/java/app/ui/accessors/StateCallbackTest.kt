/*
 * Tests StateCallback, one function type whose integer kind picks a conversion. The kinds cover
 * filters that tell SlotViews apart from other compose views, converters between values and
 * animation vectors in both directions, restoring a saved text field value, and file listing
 * helpers. Each case is built fresh by run and invoked with one argument. A value of the wrong
 * type fails with a cast or null exception rather than a default.
 */
package app.ui.accessors

import android.widget.FrameLayout
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.SlotView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StateCallbackTest {
    /**
     * Builds the callback for the given kind and applies it once.
     */
    private fun run(kind: Int, value: Any?) = StateCallback(kind).invoke(value)

    @Test
    fun filtersTellSlotViewsApart() {
        val context = RuntimeEnvironment.getApplication()
        val plain = ExpoComposeView(context)
        val slot = SlotView(context).apply { props.slotName.value = "placeholder" }
        // Kinds 0, 1, 3 and 5 accept a plain compose view and reject a SlotView.
        for (kind in listOf(0, 1, 3, 5)) {
            assertEquals(true, run(kind, plain))
            assertEquals(false, run(kind, slot))
        }
        // Kind 4 accepts only a SlotView whose slot name is placeholder.
        assertEquals(true, run(4, slot))
        assertEquals(false, run(4, SlotView(context).apply { props.slotName.value = "other" }))
        assertEquals(false, run(4, plain))
        // A view that is not an ExpoComposeView fails the cast.
        assertThrows(ClassCastException::class.java) { run(0, FrameLayout(context)) }
    }

    @Test
    fun vectorConversionsGoBothWays() {
        assertEquals(2.5f, (run(13, 2.5f) as AnimationVector1D).value)
        // An Int becomes a one-value vector, so 3 gives 3f.
        assertEquals(3f, (run(14, 3) as AnimationVector1D).value)
        // Converting back to Int truncates, so 7.9f gives 7.
        assertEquals(7, run(15, AnimationVector1D(7.9f)))
        assertEquals(4f, (run(16, 4.dp) as AnimationVector1D).value)
        assertEquals(Dp(4f), run(17, AnimationVector1D(4f)))
        val dpVector = run(18, DpOffset(1.dp, (-2).dp)) as AnimationVector2D
        assertEquals(1f to -2f, dpVector.v1 to dpVector.v2)
        assertEquals(DpOffset(1.dp, (-2).dp), run(19, AnimationVector2D(1f, -2f)))
        val sizeVector = run(20, Size(3f, -1f)) as AnimationVector2D
        assertEquals(3f to -1f, sizeVector.v1 to sizeVector.v2)
        assertEquals(Size(3f, -1f), run(21, AnimationVector2D(3f, -1f)))
        val offset = K0.b_2(K0.b_2.pack(1f, -1f))
        val offsetVector = run(22, offset) as AnimationVector2D
        assertEquals(1f to -1f, offsetVector.v1 to offsetVector.v2)
        assertEquals(0x3F800000BF800000L, (run(23, AnimationVector2D(1f, -1f)) as K0.b_2).a)
        val intVector = run(24, IntOffset(5, -6)) as AnimationVector2D
        assertEquals(5f to -6f, intVector.v1 to intVector.v2)
        // Converting back to IntOffset rounds to the nearest integer: 2.6 gives 3 and -1.4 gives
        // -1.
        assertEquals(IntOffset(3, -1), run(25, AnimationVector2D(2.6f, -1.4f)))
        val sizeBox = run(27, AnimationVector2D(-5.2f, 3.7f)) as C1.l
        assertEquals(4L, sizeBox.a)
        // The long holds 8 in its upper 32 bits and 9 in its lower 32 bits. Kind 26 turns it into
        // the vector 8f, 9f.
        val intSizeVector = run(26, C1.l((8L shl 32) or 9L)) as AnimationVector2D
        assertEquals(8f to 9f, intSizeVector.v1 to intSizeVector.v2)
        val rect = Rect(1f, 2f, 3f, 4f)
        val rectVector = run(28, rect) as AnimationVector4D
        assertEquals(listOf(1f, 2f, 3f, 4f), listOf(rectVector.v1, rectVector.v2, rectVector.v3, rectVector.v4))
        assertEquals(rect, run(29, rectVector))
        // Kind 17 expects a vector, so a bare Float fails the cast.
        assertThrows(ClassCastException::class.java) { run(17, 4f) }
    }

    @Test
    fun savedTextAndSelectionAreRestored() {
        val saved = with(TextFieldValue.Saver) {
            androidx.compose.runtime.saveable.SaverScope { true }.save(TextFieldValue("hello", TextRange(1, 4)))
        } as List<*>
        // Kind 8 takes the two saved parts, text first and selection second, and rebuilds the text
        // field value.
        val restored = run(8, listOf(saved[0], saved[1])) as TextFieldValue
        assertEquals(AnnotatedString("hello"), restored.annotatedString)
        assertEquals(TextRange(1, 4), restored.selection)
        // A part of the wrong type, or a null part, fails with NullPointerException instead of
        // falling back to a default.
        assertThrows(NullPointerException::class.java) { run(8, listOf(false, saved[1])) }
        assertThrows(NullPointerException::class.java) { run(8, listOf(saved[0], null)) }
    }

    @Test
    fun filesAreListedAsUnifiedFiles() {
        val dir = kotlin.io.path.createTempDirectory().toFile()
        val file = File(dir, "a.txt").apply { writeText("abc") }
        // Kind 11 wraps a File as a FileEntry. Kind 9 then reports true for the file and false for
        // the directory, and kind 10 gives the length, 3 bytes for abc.
        val entry = run(11, file) as FileEntry
        assertEquals(true, run(9, entry))
        assertEquals(3L, run(10, entry))
        assertFalse(run(9, run(11, dir)) as Boolean)
        assertTrue(dir.deleteRecursively())
    }
}
