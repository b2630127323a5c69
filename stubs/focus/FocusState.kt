// Stand-in for Compose ui's FocusStateImpl (the focus state of a focus target) under a renamed package.
package focus

/** The focus state of a focus target node. */
enum class FocusState : androidx.compose.ui.focus.FocusState {
    Active, ActiveParent, Captured, Inactive;

    override val isFocused: Boolean get() = this == Active || this == Captured
    override val hasFocus: Boolean get() = this != Inactive
    override val isCaptured: Boolean get() = this == Captured
}
