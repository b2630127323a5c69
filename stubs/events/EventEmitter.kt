// Stand-in for react-native-firebase's event emitter and its queued events (npm only), under renamed names.
package events

import java.lang.ref.WeakReference

/** An event [name] with its [body]. */
class EmitterEvent(val name: String, val body: Any?)

/**
 * The emitter's state: [listeners] by event name (also its lock), [pendingEvents] waiting for
 * delivery, [ready] once JS listens, and the React contexts it may emit through.
 */
abstract class EventEmitter {
    @JvmField
    val listeners: MutableMap<String, Int> = HashMap()

    @JvmField
    val pendingEvents: MutableList<EmitterEvent> = ArrayList()

    @JvmField
    var ready = false

    @JvmField
    var preferCurrentContext = false

    @JvmField
    var currentContextRef: WeakReference<Any?> = WeakReference(null)

    @JvmField
    var overrideContextRef: WeakReference<Any?> = WeakReference(null)

    @JvmField
    var lastContextRef: WeakReference<Any?> = WeakReference(null)

    /** Takes [context] as the one events last went through. */
    abstract fun attachContext(context: Any?)

    /** Told that the resolved context is the current one. */
    abstract fun onCurrentContextMatched()

    companion object {
        /** The context to emit through for [context]: the context itself. */
        @JvmStatic
        fun resolveContext(context: Any?): com.facebook.react.bridge.ReactContext? =
            context as com.facebook.react.bridge.ReactContext?
    }
}
