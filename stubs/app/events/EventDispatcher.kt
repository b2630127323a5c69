// Stand-in for expo-modules-core's view event delegate (npm only) under a renamed name: the event is named by the property it is read through.
package app.events

import expo.modules.kotlin.views.ComposeFunctionHolder

/** Sends a view's events; a property delegated to it (`app.ui.accessors.getValue`) sends the event of the property's name. */
class EventDispatcher(private val holder: ComposeFunctionHolder) {
    /** The sender of the event [name]. */
    fun sender(name: String): (Map<String, Any>) -> Unit = { payload ->
        holder.getOrCreateEventCallback(name) { it }.emit(payload)
    }
}
