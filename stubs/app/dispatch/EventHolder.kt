// Stand-in for a safe-area module's insets event under its renamed name.
package app.dispatch

/** Holds the top and bottom insets and sends them as one event. */
interface EventHolder {
    var top: Int
    var bottom: Int

    fun emit()
}
