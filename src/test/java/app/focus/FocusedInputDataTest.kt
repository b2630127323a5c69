/*
 * Checks equals and hashCode of the two focused-input event data classes, whose Double fields
 * compare like Double.compare: NaN equals NaN, and 0.0 differs from -0.0.
 */
package app.focus

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class FocusedInputDataTest {
    @Test
    fun valuesCompareCoordinatesLikeDoubleCompare() {
        // A NaN coordinate still gives equal values with equal hashes, because Double.compare
        // treats NaN as equal to itself, unlike ==.
        val a = FocusedInputSelectionChangedData(1, Double.NaN, 2.0, 3.0, 4.0, 5, 6)
        assertEquals(a, FocusedInputSelectionChangedData(1, Double.NaN, 2.0, 3.0, 4.0, 5, 6))
        assertEquals(a.hashCode(), FocusedInputSelectionChangedData(1, Double.NaN, 2.0, 3.0, 4.0, 5, 6).hashCode())
        assertNotEquals(a, FocusedInputSelectionChangedData(1, Double.NaN, 2.0, 3.0, 4.0, 5, 7))
        val b = FocusedInputLayoutChangedData(0.0, 1.0, 2.0, 3.0, 4.0, 5.0, 6, 7)
        assertEquals(b.hashCode(), FocusedInputLayoutChangedData(0.0, 1.0, 2.0, 3.0, 4.0, 5.0, 6, 7).hashCode())
        // -0.0 and 0.0 are distinct under Double.compare, so the two values are not equal.
        assertNotEquals(b, FocusedInputLayoutChangedData(-0.0, 1.0, 2.0, 3.0, 4.0, 5.0, 6, 7))
        // Changing only the last Int field changes the hash, so that field feeds it.
        assertNotEquals(b.hashCode(), FocusedInputLayoutChangedData(0.0, 1.0, 2.0, 3.0, 4.0, 5.0, 6, 8).hashCode())
    }
}
