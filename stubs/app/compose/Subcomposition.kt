// Stand-ins for Compose ui's internal subcomposition state (LayoutNodeSubcompositionsState and its node state) under renamed names.
package app.compose

import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.runtime.ShouldPauseCallback

/** A precomposition that can be resumed step by step, applied or cancelled. */
interface PausedComposition {
    fun isComplete(): Boolean

    fun handleKeyEvent(event: ShouldPauseCallback): Boolean

    fun apply(): SubcomposeLayoutState.PrecomposedSlotHandle

    fun cancel()
}

/** A slot node's state: its paused [composition], if any. */
open class SlotState {
    @JvmField
    var composition: SlotComposition? = null

    /** A paused composition: `c` is complete, `e` resumes it until [ShouldPauseCallback] asks to pause. */
    interface SlotComposition {
        fun c(): Boolean

        fun e(signal: ShouldPauseCallback): Boolean
    }
}

/** The subcompositions of a layout: slot ids to nodes, nodes to their states. */
abstract class SubcompositionState {
    @JvmField
    val slotNodes: MutableMap<Any?, Any?> = HashMap()

    @JvmField
    val nodeStates: MutableMap<Any?, Any?> = HashMap()

    /** Applies a paused precomposition's state. */
    abstract fun applyState(state: SlotState, cancel: Boolean)

    /** Finishes the precomposition of [slotId]. */
    abstract fun finish(slotId: Any?): SubcomposeLayoutState.PrecomposedSlotHandle

    /** Cancels the paused precomposition of [slotId]. */
    abstract fun cancel(slotId: Any?)

    companion object {
        @JvmStatic
        fun cancelSlot(owner: SubcompositionState, slotId: Any?) = owner.cancel(slotId)
    }
}
