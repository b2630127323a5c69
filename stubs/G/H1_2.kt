// Stand-in for the shrunk name of Compose foundation's MouseWheelScrollingLogic (not public): its logic, tracker and delta channel.
package G

import kotlinx.coroutines.channels.Channel

/** The scrolling logic [b], the velocity tracker [e] and the channel [f] wheel deltas arrive on. */
class H1_2(@JvmField val b: r1_2, @JvmField val e: d0.B_2, @JvmField val f: Channel<F1_2>) {
    companion object {
        /** The deltas already waiting in [channel], summed; null when none waits. */
        @JvmStatic
        fun G(channel: Channel<F1_2>): F1_2? {
            var sum: F1_2? = null
            while (true) {
                val next = channel.tryReceive().getOrNull() ?: return sum
                sum = sum?.a(next) ?: next
            }
        }
    }
}
