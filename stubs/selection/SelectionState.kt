// Stand-in for Compose foundation's TextFieldSelectionState (internal) under a renamed package, as the pointer bodies take it.
package selection

/** A text field's selection state, handed to its pointer-input bodies. */
class SelectionState
