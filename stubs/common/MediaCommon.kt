// media3's handler wrapper, listener set, log, audio-session update and network-type listener under renamed names.
package common

import android.os.Handler
import android.util.Log

/** A handler that posts messages. */
class HandlerWrapper(val handler: Handler) {
    fun post(runnable: Runnable): Boolean = handler.post(runnable)
}

/** Listeners of events by id: [send] queues an event and delivers the queue, [flush] delivers what is queued. */
class ListenerList {
    val listeners = ArrayList<(Int, Any) -> Unit>()
    private val queued = ArrayList<Pair<Int, Any>>()

    fun send(id: Int, event: Any) {
        queued += id to event
        flush()
    }

    fun flush() {
        val batch = ArrayList(queued)
        queued.clear()
        for ((id, event) in batch) listeners.forEach { it(id, event) }
    }
}

/** The tag media3 logs under. */
object LogTags {
    const val tag = "ExoPlayer"
}

/** media3's Log. */
object Logger {
    fun error(tag: String, message: String, e: Throwable?) {
        Log.e(tag, message, e)
    }
}

/** The player's audio session: its id, the handler updates go through and who hears of them. */
class AudioSession(val handler: Any) {
    var sessionId = 0
    var listener: ((Int) -> Unit)? = null
}

/** Tells [session]'s listener of the new id [sessionId]; the merged lambda's kind 0. */
class SessionIdUpdate(val session: AudioSession, val sessionId: Int, val kind: Int) : Runnable {
    override fun run() {
        session.listener?.invoke(sessionId)
    }
}

/** Watches the network type for the bandwidth meter held by [ownerRef]. */
class NetworkTypeListener(val ownerRef: java.lang.ref.Reference<*>, val monitor: NetworkTypeMonitor)

/** The current network type (media3's C.NETWORK_TYPE_* values). */
fun interface NetworkTypeMonitor {
    fun networkType(): Int
}
