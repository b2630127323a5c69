// A holder's activity listeners and their registry under renamed names.
package app.listeners

typealias StateListener = listeners.ActivityListener

/** Drops a listener. */
fun interface ListenerRegistry {
    fun removeListener(listener: StateListener)
}
