// Stand-in for Compose foundation's text-selection toolbar state (internal there, renamed package).
package selection

/** The toolbar shown for a selection. */
class TextSelectionState(val visible: Boolean)

/** Holds what the toolbar shows, if anything. */
class SelectionStateHolder {
    var state: Any? = null

    fun current(): Any? = state
}

/** Shows or hides the selection toolbar. */
class TextSelectionController {
    val stateHolder = SelectionStateHolder()

    fun update(visible: Boolean) {
        stateHolder.state = if (visible) TextSelectionState(true) else null
    }
}
