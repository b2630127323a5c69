// Stand-in for the @expo/ui classes (expo.modules.ui.state) that the descriptor tables describe.
@file:Suppress("UNCHECKED_CAST")
package expo.modules.ui.state

/** A value the tables pass through, which native code reads (`v`) and sets (`x`). */
open class ObservableState {
    private var value: Any? = null

    fun v(): Any? = value

    fun x(newValue: Any?) {
        value = newValue
    }
}
