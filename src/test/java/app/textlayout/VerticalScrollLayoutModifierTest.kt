/*
 * Measures VerticalScrollLayoutModifier with a fake child. The child is measured with unbounded
 * height, and the modifier's own height is the child's height clamped to the maximum of the test
 * constraints. The scroll offset held by OffsetPainter is clamped to the overflow, and the child
 * is placed at the negative offset. A second test measures real text, so that a cursor at the end
 * scrolls the view until the cursor's bottom is visible.
 */
package app.textlayout

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import app.measure.MeasurableItem
import app.measure.MeasuringScope
import app.measure.PlacedItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.compose.foundation.gestures.Orientation

@RunWith(RobolectricTestRunner::class)
class VerticalScrollLayoutModifierTest {
    private val scope = object : MeasuringScope {}
    private val constraints = C1.b_2.a(0, 500, 0, 300)

    /**
     * Runs measure and captures the constraints handed to the child. It then places the children
     * so the offset and the child's y are updated, and returns the height together with those
     * constraints.
     */
    private fun layout(modifier: VerticalScrollLayoutModifier, child: PlacedItem): Pair<Int, Long> {
        var childConstraints = 0L
        val result = modifier.measure(scope, MeasurableItem { childConstraints = it; child }, constraints)
        result.placeChildren()
        return result.height to childConstraints
    }

    @Test
    fun heightIsClampedAndTheOffsetKeptInRange() {
        val text = TransformedText(AnnotatedString("a"), OffsetMapping.Identity)
        val position = OffsetPainter(Orientation.Vertical, 1000f)
        val child = PlacedItem(100, 900)
        val (height, childConstraints) = layout(VerticalScrollLayoutModifier(position, 0, text) { null }, child)
        // The 900-tall child exceeds the 300 maximum, so the height is 300. The offset of 1000
        // clamps to 900 - 300 = 600, and the child is placed at -600.
        assertEquals(300, height)
        assertEquals(Int.MAX_VALUE, app.unit.Constraints.maxHeight(childConstraints))
        assertEquals(600f, position.offset())
        assertEquals(-600, child.y)

        val short = PlacedItem(100, 120)
        // The 120-tall child fits, so the height is 120. There is nothing to scroll, and the child
        // stays at y 0 despite the starting offset of 50.
        assertEquals(120, layout(VerticalScrollLayoutModifier(OffsetPainter(Orientation.Vertical, 50f), 0, text) { null }, short).first)
        assertEquals(0, short.y)
    }

    @Test
    fun aCursorBelowTheViewScrollsIntoView() {
        val string = (1..40).joinToString("\n") { "line $it" }
        val measured = TextMeasurer(createFontFamilyResolver(RuntimeEnvironment.getApplication()), Density(1f), LayoutDirection.Ltr)
            .measure(AnnotatedString(string), TextStyle(fontSize = 20.sp))
        val text = TransformedText(AnnotatedString(string), OffsetMapping.Identity)
        val position = OffsetPainter(Orientation.Vertical, 0f)
        val child = PlacedItem(100, measured.size.height)
        // A cursor offset of string.length puts the cursor after the last line. The lambda
        // supplies the measured layout from which the cursor rectangle is found.
        layout(VerticalScrollLayoutModifier(position, string.length, text) { measured }, child)
        val bottom = measured.getCursorRect(string.length).bottom
        // The view scrolls just far enough to show the cursor bottom within 300 pixels, but never
        // past the content height minus the view height.
        assertEquals(minOf(bottom - 300f, measured.size.height - 300f), position.offset(), 0.5f)
    }
}
