// Stand-in for datastore's SimpleActor (internal there, renamed package): a channel drained by one consumer at a time.
package app.queue

import app.compose.ui.SuspendDispatchLambda
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** Holds a value. */
class ValueHolder(val value: Any?)

/** Hands each offered message to [consumer] in order, draining in [scope] while messages remain. */
class MessageQueue(val scope: CoroutineScope, val consumer: SuspendDispatchLambda) {
    val channel = Channel<Any?>(Channel.UNLIMITED)
    val remaining = ValueHolder(AtomicInteger(0))

    fun offer(message: Any?) {
        channel.trySend(message).getOrThrow()
        // The first pending message starts the drain; it runs until none remain.
        if ((remaining.value as AtomicInteger).getAndIncrement() == 0) {
            scope.launch { SuspendDispatchLambda(15, this@MessageQueue).invoke(null) }
        }
    }
}
