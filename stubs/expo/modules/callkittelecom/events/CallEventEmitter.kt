// Stand-in for expo-callkit-telecom's event emitter, which hands events to the module's JS side.
package expo.modules.callkittelecom.events

/** Sends the call events; the module sets [sender] while it is observed, and events go nowhere otherwise. */
object CallEventEmitter {
    @Volatile
    var sender: ((String, Map<String, Any?>) -> Unit)? = null

    fun send(eventName: String, body: Map<String, Any?>) {
        sender?.invoke(eventName, body)
    }
}
