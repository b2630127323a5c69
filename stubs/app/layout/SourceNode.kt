// Stand-in for Compose foundation's FocusableNode under a renamed name (the served one is not a `uinode.BaseNode`).
package app.layout

import androidx.compose.foundation.interaction.FocusInteraction
import uinode.BaseNode
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * A focusable node built through its defaults constructor ([defaults] is the mask of defaulted
 * arguments). Its focus interaction goes to [interactionSource]; a new source first gets the old
 * one's focus ended; [target] is the focus target node it acts for.
 */
class SourceNode(var interactionSource: MutableInteractionSource?, val onFocusChange: ((Boolean) -> Unit)?, defaults: Int) : BaseNode() {
    var focusedInteraction: FocusInteraction.Focus? = null
    var target: Any? = null

    fun update(source: MutableInteractionSource?) {
        if (interactionSource == source) return
        focusedInteraction?.let { interactionSource?.tryEmit(FocusInteraction.Unfocus(it)) }
        focusedInteraction = null
        interactionSource = source
    }
}
