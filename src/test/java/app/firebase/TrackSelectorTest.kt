/*
 * Checks which video formats TrackSelector marks as within its maximum constraints, given a
 * viewport size or a display point. It builds candidates for one group of four formats and reads
 * the isWithinMaxConstraints flag of each candidate, in the group's order.
 */
package app.firebase

import android.graphics.Point
import androidx.media3.common.Format
import media.FormatGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selection.BillingHolder
import selection.RangeProvider

@RunWith(RobolectricTestRunner::class)
class TrackSelectorTest {
    private fun format(width: Int, height: Int) = Format.Builder().setWidth(width).setHeight(height).build()

    /**
     * The last format has width and height -1, an unknown size.
     */
    private val group = FormatGroup(format(1920, 1080), format(1280, 720), format(640, 360), format(-1, -1))

    private fun withinBounds(viewport: RangeProvider, point: Point?) =
        TrackSelector(viewport, "en", intArrayOf(7), point).createCandidates(0, group, intArrayOf(4, 4, 4, 4))
            .map { (it as BillingHolder).isWithinMaxConstraints }

    @Test
    fun smallestFormatCoveringTheViewportSetsTheLimit() {
        val viewport = RangeProvider().apply { viewportWidth = 1280; viewportHeight = 720 }
        // 1280x720 is the smallest format filling 98% of the fitted size; unknown sizes then miss out.
        assertEquals(listOf(false, true, true, false), withinBounds(viewport, null))
        // A portrait point is rotated to fit, so the same limit holds.
        assertEquals(listOf(false, true, true, false), withinBounds(RangeProvider(), Point(720, 1280)))
    }

    @Test
    fun noViewportLimitKeepsEveryFormat() {
        // A default RangeProvider with no point sets no size limit, so even the format of unknown
        // size passes.
        assertEquals(listOf(true, true, true, true), withinBounds(RangeProvider(), null))
    }
}
