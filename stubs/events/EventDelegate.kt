// Stand-in for expo-modules-core's view event delegate under the renamed package `events`.
package events

import kotlin.reflect.KProperty

/** Hands a view's events to the JS side: each event property gets a dispatcher sending its name and payload. */
class EventDelegate(private val send: (String, Any?) -> Unit) {
    fun getDispatcher(property: KProperty<*>): Dispatcher = Dispatcher { send(property.name, it) }

    /** Sends one event. */
    fun interface Dispatcher {
        fun dispatch(payload: Any?)
    }
}
