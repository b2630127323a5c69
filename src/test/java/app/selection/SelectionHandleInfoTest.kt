/*
 * Checks SelectionHandleDefaults.decrementHeight on positions packed as two floats. It also checks
 * the value semantics of SelectionHandleInfo: equality and hashCode over its fields, and a
 * toString that prints the position as an Offset.
 */
package app.selection

import app.textlayout.HandleType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class SelectionHandleInfoTest {
    /**
     * The raw bits of x go in the high 32 bits and those of y in the low 32 bits; the mask stops
     * sign extension of a negative y from overwriting x.
     */
    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @Test
    fun packsFloatsAndComparesAllFields() {
        // Only y drops by 1: 5 becomes 4 and -0.5 becomes -1.5, while x is unchanged.
        assertEquals(pack(10f, 4f), SelectionHandleDefaults.decrementHeight(pack(10f, 5f)))
        assertEquals(pack(-3f, -1.5f), SelectionHandleDefaults.decrementHeight(pack(-3f, -0.5f)))
        val info = SelectionHandleInfo(HandleType.SelectionStart, pack(1f, 2f), HandleAnchor.Left, true)
        val same = SelectionHandleInfo(HandleType.SelectionStart, pack(1f, 2f), HandleAnchor.Left, true)
        assertEquals(info, same)
        assertEquals(info.hashCode(), same.hashCode())
        // Changing only the position or only the anchor breaks equality.
        assertNotEquals(info, SelectionHandleInfo(HandleType.SelectionStart, pack(1f, 3f), HandleAnchor.Left, true))
        assertNotEquals(info, SelectionHandleInfo(HandleType.SelectionStart, pack(1f, 2f), HandleAnchor.Right, true))
        assertEquals("SelectionHandleInfo(handle=SelectionStart, position=Offset(1.0, 2.0), anchor=Left, visible=true)", info.toString())
    }
}
