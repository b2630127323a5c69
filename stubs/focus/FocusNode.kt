// Stand-in for Compose ui's FocusTargetNode under a renamed package.
package focus

import uinode.BaseNode

/** A focus target: holds its focus state; [canFocus] is what its focus properties allow. */
open class FocusNode : BaseNode() {
    var state: FocusState = FocusState.Inactive
    var canFocus: Boolean = true

    override val kindSet: Int get() = 0x400

    fun focusState(): FocusState = state

    /** Re-reads the focus properties: a target that can no longer take focus loses it. */
    fun invalidateFocus() {
        if (!canFocus && state != FocusState.Inactive) state = FocusState.Inactive
    }

    companion object {
        /** The focus state of [target], a focus target node. */
        fun resolve(target: Any?): FocusState = (target as FocusNode).focusState()
    }
}
