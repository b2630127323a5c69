/*
 * Tests two DispatchingCollector kinds used as flow collectors. Kind 8 adds one to an int state
 * for each press or hover start and subtracts one for each release, cancel or exit, ignoring
 * focus. Kind 10 stores each PointerEvent in a DragState as a DragEvent whose last number picks
 * the direction. Both cast their target and the emitted value, so wrong types throw
 * ClassCastException.
 */
package app.compose.collectors

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import gesture.DragDirection
import gesture.DragEvent
import gesture.DragState
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import pointer.PointerEvent
import testing.intState

class DispatchingCollectorTest {
    @Test
    fun kind8CountsInteractionsInProgress() = runBlocking {
        val counter = intState(0)
        val press = PressInteraction.Press(Offset.Zero)
        val enter = HoverInteraction.Enter()
        // Press and hover enter count up and focus does not, leaving 2.
        listOf(press, enter, FocusInteraction.Focus()).asFlow().collect(DispatchingCollector(8, counter))
        assertEquals(2, counter.intValue)
        // Three ends after two starts: 2 − 3 = −1.
        listOf(PressInteraction.Release(press), HoverInteraction.Exit(enter), PressInteraction.Cancel(press))
            .asFlow().collect(DispatchingCollector(8, counter))
        // Every end counts down, even one whose start is already ended.
        assertEquals(-1, counter.intValue)
        // A target that isn't an int state fails the cast on the first emit.
        assertThrows(ClassCastException::class.java) { runBlocking { DispatchingCollector(8, Any()).emit(press) } }
        Unit
    }

    @Test
    fun kind10MapsTheSideToADragDirection() = runBlocking {
        val drag = DragState()
        val collector = DispatchingCollector(10, drag)
        // x, y and the third value are copied as given; side 0 becomes Left, 1 Right, and any
        // other number, such as 7, None.
        collector.emit(PointerEvent(1f, 2f, 0.5f, 0))
        assertEquals(DragEvent(1f, 2f, 0.5f, DragDirection.Left), drag.state.value)
        collector.emit(PointerEvent(3f, 4f, 0.25f, 1))
        assertEquals(DragDirection.Right, drag.state.value!!.direction)
        collector.emit(PointerEvent(0f, 0f, 0f, 7))
        assertEquals(DragDirection.None, drag.state.value!!.direction)
        assertThrows(ClassCastException::class.java) { runBlocking { collector.emit("not a pointer") } }
        Unit
    }
}
