// Stand-in for the sending side of a callback flow (kotlinx's ProducerScope) under a renamed package.
package channels

import kotlinx.coroutines.channels.SendChannel

/** Hands values on to a flow's collector; [offer] does not suspend and tells whether the value was taken. */
class EventChannel(private val channel: SendChannel<Any?>) {
    fun offer(value: Any?): Boolean = channel.trySend(value).isSuccess
}
