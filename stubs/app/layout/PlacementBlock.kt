// Stand-in for a merged placement lambda class known by its kind 1: the placement of VerticalScrollLayoutModifier.
package app.layout

import androidx.compose.ui.geometry.Rect
import app.measure.PlacedItem
import app.textlayout.VerticalScrollLayoutModifier
import kotlin.math.roundToInt
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.text.TextLayoutResult

/** Kind 1 scrolls the text field to keep the cursor in view, then places the text at minus the scroll offset. */
class PlacementBlock(
    private val owner: Any?,
    private val placeable: PlacedItem,
    private val height: Int,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        require(kind == 1) { "Unknown placement kind $kind" }
        val modifier = owner as VerticalScrollLayoutModifier
        val layout = modifier.textLayoutResultProvider.invoke() as TextLayoutResult?
        val cursor = modifier.transformedText.offsetMapping.originalToTransformed(modifier.cursorOffset)
        val cursorRect = layout?.getCursorRect(cursor) ?: Rect.Zero
        modifier.scrollerPosition.update(Orientation.Vertical, cursorRect, height, placeable.height)
        placeable.placeAt(0, -modifier.scrollerPosition.offset().roundToInt())
        return Unit
    }
}
