/*
 * MaxSizeMeasurePolicy measures every child with the incoming constraints unchanged and takes the
 * largest width and the largest height as its own size. It places each child at (0, 0) when
 * placeChildren runs. With no children the size is 0 by 0.
 */
package app.selection

import app.measure.MeasurableItem
import app.measure.MeasuringScope
import app.measure.PlacedItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MaxSizeMeasurePolicyTest {
    private val scope = object : MeasuringScope {}

    @Test
    fun layoutTakesTheLargestWidthAndHeightAndPlacesAllChildrenAtTheOrigin() {
        val seen = mutableListOf<Long>()
        val children = listOf(PlacedItem(30, 5), PlacedItem(10, 40), PlacedItem(20, 20))
        // Each measurable records the constraints it receives, so the test can check that every
        // child got 1234 unchanged.
        val measurables = children.map { child -> MeasurableItem { c -> seen += c; child } }
        val result = MaxSizeMeasurePolicy.INSTANCE.measure(scope, measurables, 1234L)
        // The widths 30, 10 and 20 give 30 and the heights 5, 40 and 20 give 40, so each maximum
        // comes from a different child.
        assertEquals(30, result.width)
        assertEquals(40, result.height)
        assertEquals(listOf(1234L, 1234L, 1234L), seen)
        assertTrue(result.alignmentLines.isEmpty())
        result.placeChildren()
        assertTrue(children.all { it.placed && it.x == 0 && it.y == 0 })

        val empty = MaxSizeMeasurePolicy.INSTANCE.measure(scope, emptyList<Any>(), 0L)
        assertEquals(0, empty.width)
        assertEquals(0, empty.height)
    }
}
