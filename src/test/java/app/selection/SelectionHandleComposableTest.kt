/*
 * Composes SelectionHandleComposable with a packed touch size and counts the nodes the composition
 * inserts. A specified size gives two nodes and an unspecified size gives one.
 */
package app.selection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.insertedNodes

@RunWith(RobolectricTestRunner::class)
class SelectionHandleComposableTest {
    private fun nodesFor(position: Long): Int = insertedNodes {
        // insertedNodes records the nodes inserted while this content composes, so its size is the
        // node count.
        SelectionHandleComposable(position, true, Modifier, BillingConstants { 0L }).invoke(currentComposer as Composer, 0)
    }.size

    @Test
    fun specifiedTouchSizeWrapsTheHandleInARowElseTheHandleStandsAlone() {
        // 48 x 48 dp packed as two floats; the unspecified size packs two NaNs.
        val size = (48f.toRawBits().toLong() shl 32) or 48f.toRawBits().toLong()
        // The width sits in the high 32 bits and the height in the low 32 bits; both are 48 here,
        // so the order does not matter.
        assertEquals(2, nodesFor(size))
        assertEquals(1, nodesFor(9205357640488583168L))
    }
}
