// media3's analytics collector and its listener events under renamed names.
package events

import android.os.SystemClock

/** A listener event known by its kind. */
class ListenerEvent(val kind: Int)

/** Sends analytics events, stamped with an event time, to [listeners]. */
class RenderQueue {
    val listeners = common.ListenerList()

    fun eventTime(): Long = SystemClock.elapsedRealtime()

    fun dispatch(eventTime: Long, id: Int, action: callbacks.EventAction) {
        listeners.send(id, action)
    }
}
