/*
 * Covers three selection helpers. HandlePositionCalculator returns the anchor offset for a handle,
 * RangeCalculator picks a range around an offset, and PointerSourceUtils.isFromTouch classifies a
 * pointer event from its changes and its MotionEvent source.
 */
package app.selection

import android.view.InputDevice
import android.view.MotionEvent
import app.pointer.PointerChange
import app.pointer.PointerEventData
import app.selectionlayout.SelectionLayout
import app.text.TextLayout
import app.text.TextRanges
import app.textstate.TextLayoutHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectionCalculatorsTest {
    /**
     * Runs the calculator with the line supplied lazily and returns the anchor's offset; the cast
     * fails the test if the result is not an Anchor.
     */
    private fun anchor(holder: TextLayoutHolder, index: Int, limit: Int, layout: SelectionLayout, line: Int) =
        (HandlePositionCalculator(holder, index, limit, layout, lazyOf(line)).invoke() as TextLayoutHolder.Anchor).offset

    @Test
    fun handleSnapsToTheWordClippedToTheTargetLine() {
        val words = TextLayoutHolder(1, TextLayout("hello world", 0))
        val ltr = SelectionLayout(true, 0, 4)
        // Offset 3 lies in the word that spans 0 to 5, and every case here lands on one of its
        // ends; the layout's values and the limit decide which end.
        assertEquals(0, anchor(words, 3, -1, ltr, 0))
        assertEquals(5, anchor(words, 3, -1, SelectionLayout(true, 5, 2), 0))
        assertEquals(5, anchor(words, 3, 0, ltr, 0))
        assertEquals(0, anchor(words, 3, 5, ltr, 0))

        val wrapped = TextLayoutHolder(2, TextLayout("abcdef", 0, 3))
        assertEquals(3, anchor(wrapped, 1, -1, SelectionLayout(false, 0, 4), 0))
        assertEquals(6, anchor(wrapped, 4, -1, SelectionLayout(false, 0, 4), 5))
    }

    @Test
    fun rangeIsTheParagraphInMode0AndTheWordOtherwise() {
        val holder = TextLayoutHolder(1, TextLayout("ab\ncd ef", 0, 3))
        // Offset 4 lies in "cd". HANDLE_START returns the paragraph after the newline, 3 to 8,
        // while HANDLE_END and a calculator of kind 7 return the word, 3 to 5.
        assertEquals(TextRanges.pack(3, 8), RangeCalculator.HANDLE_START.rangeFor(holder, 4))
        assertEquals(TextRanges.pack(3, 5), RangeCalculator.HANDLE_END.rangeFor(holder, 4))
        assertEquals(TextRanges.pack(3, 5), RangeCalculator(7).rangeFor(holder, 4))
    }

    @Test
    fun precisePointerIsAMouseChangeOrAMouseOrTouchpadSource() {
        // With no event, the result is true only when every change has type 2 (vacuously when
        // there are none); mixing types 2 and 1 gives false.
        assertTrue(PointerSourceUtils.isFromTouch(PointerEventData(listOf(), null)))
        assertTrue(PointerSourceUtils.isFromTouch(PointerEventData(listOf(PointerChange(2)), null)))
        assertFalse(PointerSourceUtils.isFromTouch(PointerEventData(listOf(PointerChange(2), PointerChange(1)), null)))
        val event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0f, 0f, 0)
        event.source = InputDevice.SOURCE_TOUCHPAD
        // A type 1 change counts when the event's source is a touchpad and not when it is a
        // touchscreen.
        assertTrue(PointerSourceUtils.isFromTouch(PointerEventData(listOf(PointerChange(1)), event)))
        event.source = InputDevice.SOURCE_TOUCHSCREEN
        assertFalse(PointerSourceUtils.isFromTouch(PointerEventData(listOf(PointerChange(1)), event)))
    }
}
