// Stand-ins for a native navigation host's state and its observer (npm-only navigation view, renamed package).
package app.navigation

/** A navigation state: the [routes] of the stack and the [index] of the shown one. */
data class NavState(val routes: List<String>, val index: Int)

/** Told of navigation state changes. */
interface NavStateObserver
