// Stand-in for Compose ui's FocusOwner (root focus target and the active one) under a renamed package.
package focus

/** The [root] focus target and the active target of one owner. */
class FocusOwner(val root: FocusNode) {
    var active: FocusNode? = null

    fun activeNode(): FocusNode? = active

    /** Drops the active target and leaves the root Inactive. */
    fun resetFocus() {
        active?.state = FocusState.Inactive
        active = null
        root.state = FocusState.Inactive
    }
}
