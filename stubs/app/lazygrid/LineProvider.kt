// Stand-ins for Compose foundation's lazy-grid line and item providers (LazyGridMeasuredLineProvider, LazyGridMeasuredItemProvider) under renamed names.
package app.lazygrid

import app.unit.Constraints
import app.spans.SpanLayout

/**
 * Gives a line's children their constraints: a child starting at a slot and spanning some slots
 * is as wide as those slots of [slotSize] px and the [spacing] between them.
 */
class LineProvider(val spanLayout: SpanLayout, private val slotSize: Int, private val spacing: Int) {
    /** The packed fixed-width constraints of a child spanning [span] slots from [startSlot]. */
    fun childConstraints(startSlot: Int, span: Int): Long {
        val width = span * slotSize + (span - 1).coerceAtLeast(0) * spacing
        return Constraints.fixedWidth(width.coerceAtLeast(0))
    }
}

/** An item measured at [index] in [lane], spanning [span] slots with [spacing], under [constraints]. */
data class MeasuredGridItem(val index: Int, val lane: Int, val span: Int, val spacing: Int, val constraints: Long)

/** Measures grid items; [spacing] is the main-axis spacing between lines. */
class ItemProvider(val spacing: Int) {
    fun measureItem(index: Int, lane: Int, span: Int, spacing: Int, constraints: Long): MeasuredGridItem =
        MeasuredGridItem(index, lane, span, spacing, constraints)
}
