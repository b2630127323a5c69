// Stand-in for Compose foundation's HoverableNode (not public in the served AAR) under a renamed name.
package app.layout

import androidx.compose.foundation.interaction.HoverInteraction
import app.interaction.InteractionEmitter
import uinode.BaseNode

/** Hover state of a node: [reset] ends the current hover on [state], as a detach does. */
class StateNode : BaseNode() {
    lateinit var state: InteractionEmitter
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
