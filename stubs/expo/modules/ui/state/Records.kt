// Stand-in for the @expo/ui classes (expo.modules.ui.state) that the descriptor tables describe.
@file:Suppress("UNCHECKED_CAST")
package expo.modules.ui.state

/** A value the tables pass through. */
open class ObservableState
