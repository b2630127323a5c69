// kotlinx-coroutines' ChannelKt under a shrunk name: `e` is Channel$default.
package k4

import kotlinx.coroutines.channels.Channel

/** Channel factory. */
object o_2 {
    /** `Channel(capacity)` with the default overflow; [mask] bit 4 leaves out [onUndeliveredElement]. */
    @JvmStatic
    fun e(capacity: Int, mask: Int, onUndeliveredElement: ((Any?) -> Unit)?): Channel<Any?> =
        Channel(capacity, onUndeliveredElement = if (mask and 4 != 0) null else onUndeliveredElement)
}
