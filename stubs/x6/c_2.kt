// Stand-in for a shrunk name of a request queue whose library isn't identified: a mutex and a channel.
package x6

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex

/** A queue: [D] carries the requests, [E] orders the senders. */
class c_2 {
    @JvmField val D = Channel<Any?>(Channel.UNLIMITED)
    @JvmField val E = Mutex()
}
