// media3's internal player (ExoPlayerImplInternal, package-private state) under a renamed name.
package player

import androidx.media3.exoplayer.PlayerMessage

/** The internal player: its analytics event queue, and message delivery. */
class PlayerInternal(val eventQueue: events.RenderQueue) {
    companion object {
        /** Hands [message] to its target unless cancelled, then marks it processed. */
        fun deliverMessage(message: PlayerMessage) {
            if (message.isCanceled) return
            try {
                message.target.handleMessage(message.type, message.payload)
            } finally {
                message.markAsProcessed(true)
            }
        }
    }
}
