// The Facebook SDK's pending-event collection (renamed package): event buffers by key.
package storage

import appevents.AccessTokenAppId
import appevents.SessionEventsBuffer

/** Event buffers by key. */
class TokenStorage {
    private val buffers = HashMap<AccessTokenAppId, SessionEventsBuffer>()

    /** Adds a buffer for [id]. */
    @Synchronized
    fun addBuffer(id: AccessTokenAppId): SessionEventsBuffer = buffers.getOrPut(id) { SessionEventsBuffer() }

    @Synchronized
    fun findBuffer(id: AccessTokenAppId): SessionEventsBuffer? = buffers[id]

    /** The number of pending events. */
    @Synchronized
    fun count(): Int = buffers.values.sumOf { it.events.size }

    @Synchronized
    fun clear() = buffers.values.forEach { it.events.clear() }
}
