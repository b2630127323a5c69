/*
 * SelectionValueSupplier reads an optional state and converts its value according to an integer
 * kind, with fixed fallbacks when the state is null. The second test checks the
 * SelectionStyleDefaults constants and the HANDLE_ANIMATION converter between packed offsets and
 * Vector2D.
 */
package app.selection

import androidx.compose.ui.geometry.Offset
import app.animation.Vector2D
import app.geometry.PointOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.state

class SelectionValueSupplierTest {
    @Test
    fun kindsReadOffsetsFloatsAndFallBackOnNull() {
        val offset = PointOffset(Offset(3f, 4f).packedValue)
        // Kind 1 returns a new PointOffset with the same packed value, not the stored instance.
        val copy = SelectionValueSupplier(state(offset), 1).invoke() as PointOffset
        assertNotSame(offset, copy)
        assertEquals(offset.packed, copy.packed)
        // Kind 5 turns the Double 2.5 into the Float 2.5.
        assertEquals(2.5f, SelectionValueSupplier(state(2.5), 5).invoke())
        // Kind 9 gives true for 0.1 and kind 10 gives false for 0.
        assertEquals(true, SelectionValueSupplier(state(0.1f), 9).invoke())
        assertEquals(false, SelectionValueSupplier(state(0f), 10).invoke())
        // With no state, kind 9 falls back to false, kind 11 to 1 and kinds 12 and 20 to 0; kind 3
        // has no fallback and throws NullPointerException.
        assertEquals(false, SelectionValueSupplier(null, 9).invoke())
        assertEquals(1f, SelectionValueSupplier(null, 11).invoke())
        assertEquals(0f, SelectionValueSupplier(null, 12).invoke())
        assertEquals(0f, SelectionValueSupplier(null, 20).invoke())
        // Kind 20 turns the Int 7 into the Float 7.
        assertEquals(7f, SelectionValueSupplier(state(7), 20).invoke())
        assertThrows(NullPointerException::class.java) { SelectionValueSupplier(null, 3).invoke() }
    }

    @Test
    fun defaultsPackTheThresholdAndConvertOffsets() {
        // MIN_HANDLE_OFFSET is the packed Offset(0.01, 0.01), and ZERO_OFFSET_PROVIDER uses it as
        // its visibility threshold.
        assertEquals(Offset(0.01f, 0.01f).packedValue, SelectionStyleDefaults.MIN_HANDLE_OFFSET)
        assertEquals(SelectionStyleDefaults.MIN_HANDLE_OFFSET,
            (SelectionStyleDefaults.ZERO_OFFSET_PROVIDER.visibilityThreshold as PointOffset).packed)
        val unspecified = SelectionStyleDefaults.UNSPECIFIED_SIZE
        assertTrue(unspecified.v1.isNaN() && unspecified.v2.isNaN())
        val converter = SelectionStyleDefaults.HANDLE_ANIMATION
        assertEquals(Vector2D(1f, 2f), converter.convertToVector(PointOffset(Offset(1f, 2f).packedValue)))
        // An unspecified offset converts to the shared UNSPECIFIED_SIZE instance of two NaNs
        // rather than to a new vector.
        assertSame(unspecified, converter.convertToVector(PointOffset(Offset.Unspecified.packedValue)))
        assertEquals(Offset(5f, 6f).packedValue, (converter.convertFromVector(Vector2D(5f, 6f)) as PointOffset).packed)
    }
}
