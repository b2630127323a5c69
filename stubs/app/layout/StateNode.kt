// Stand-in for Compose foundation's HoverableNode (not public in the served AAR) under a renamed name.
package app.layout

import androidx.compose.foundation.interaction.HoverInteraction
import uinode.BaseNode
import androidx.compose.foundation.interaction.MutableInteractionSource

/** Hover state of a node: [reset] ends the current hover on [state], as a detach does. */
class StateNode : BaseNode() {
    lateinit var state: MutableInteractionSource
    var hoverInteraction: HoverInteraction.Enter? = null

    /** Emits the exit of the current hover, if any, and forgets it. */
    fun reset() {
        hoverInteraction?.let { state.tryEmit(HoverInteraction.Exit(it)) }
        hoverInteraction = null
    }

    override fun onDetach() {
        reset()
    }
}
