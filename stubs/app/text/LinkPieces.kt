// Stand-ins for Compose ui text's TextLinkScope pieces (renamed package): the link layout state, interaction flags, modifier builder, shape and placement helpers.
package app.text

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Z_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import app.functions.LazyAction
import app.graphics.ShapeOutline
import app.placement.Placeable
import app.richtext.AnnotationRange
import app.richtext.TextLayout

/** The [text] whose links are drawn and its current layout, a state of [TextLayout]. */
class LinkHighlighter(val text: String, val layoutState: MutableState<Any?>) {
    companion object {
        /** The part of [range] the layout shows, or null when it shows none of it. */
        fun visibleRange(range: AnnotationRange, layout: TextLayout): TextRange? =
            if (range.start < layout.visibleEnd) TextRange(range.start, minOf(range.end, layout.visibleEnd)) else null
    }
}

/** A link's interaction state as bits: 1 focused, 2 hovered, 4 pressed. */
class LinkStateHolder(val interactionFlags: Z_2)

/** Builds a modifier onto [base]; [result] is what was built. */
class ModifierBuilder(val base: Modifier) {
    var result: Modifier = base
}

/** A shape; [kind] 0 is the outline of [path]. */
class OutlineShape(val kind: Int, val path: ShapeOutline) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(path.path)
}

/** A text's layout holder: [offsetProvider] gives the placeholder offsets, a list of IntOffset?. */
class TextLayoutHolder(val offsetProvider: LazyAction)

/** Pairs placeholder placeables with their offsets. */
object PlacementHelper {
    /**
     * Null without [placeables]; else each placeable with an action giving its offset, null where
     * [offsets] gives none for it.
     */
    fun resolvePlacements(placeables: List<*>?, offsets: LazyAction): List<Pair<Placeable, LazyAction?>>? {
        if (placeables == null) return null
        val positions = offsets.invoke() as List<*>?
        return placeables.mapIndexed { index, p ->
            val offset = positions?.getOrNull(index) as IntOffset?
            (p as Placeable) to offset?.let { o -> LazyAction { o } }
        }
    }
}
