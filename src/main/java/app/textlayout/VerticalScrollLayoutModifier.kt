/*
 * Lays out text content that can be taller than its viewport: the child is measured with an
 * unbounded height, and the reported height is clamped to the incoming maximum. Placement goes to
 * a PlacementBlock that receives this modifier, the measured child and the clamped height.
 * Value-based equals and hashCode cover all four properties.
 */
package app.textlayout

import app.collections.AnnotationScope
import app.compose.MeasureResult
import app.compose.MeasureScope
import app.compose.Measurable
import app.compose.MeasuringModifier
import app.functions.LazyAction
import app.layout.PlacementBlock
import app.unit.Constraints
import androidx.compose.ui.text.input.TransformedText

class VerticalScrollLayoutModifier(
    val scrollerPosition: OffsetPainter,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: LazyAction
) : MeasuringModifier {

    override fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        // The Int.MAX_VALUE argument lets the child measure to its full text height instead of
        // being cut to the viewport.
        val childConstraints = Constraints.copy(constraints, 0, 0, 0, Int.MAX_VALUE, 7)
        val placeable = measurable.measure(childConstraints)
        // Clamps to the incoming maximum: a 1200-pixel-tall child under a 400-pixel limit lays out
        // 400 tall.
        val finalHeight = Math.min(placeable.height, Constraints.maxHeight(constraints))

        val finalWidth = placeable.width

        val result = PlacementBlock(this, placeable, finalHeight, 1)

        return scope.layout(finalWidth, finalHeight, AnnotationScope.EMPTY, result)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalScrollLayoutModifier) return false

        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false

        return true
    }

    /**
     * Combines the same four fields that equals compares, with multiplier 31, so equal modifiers
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        result = 31 * result + cursorOffset
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerticalScrollLayoutModifier(" +
                "scrollerPosition=$scrollerPosition, " +
                "cursorOffset=$cursorOffset, " +
                "transformedText=$transformedText, " +
                "textLayoutResultProvider=$textLayoutResultProvider" +
                ")"
    }
}
