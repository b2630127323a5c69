// Stand-in for a shrunk name of a reader that re-reads a block when the states it read change.
package P6

import kotlinx.coroutines.channels.SendChannel

/** Reads blocks through its manager [y]; [kind] and [flag] are as its maker passes them. */
class o_2(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var y: Any? = null

    /** [block]'s value; [signal] gets a Unit once a state it read changes. */
    fun P(signal: SendChannel<Any?>, block: () -> Any?): Any? =
        (y as androidx.compose.runtime.D0_2).read(signal, { signal.trySend(Unit) }, block)
}
