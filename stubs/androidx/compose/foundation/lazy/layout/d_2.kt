// Stand-in for a shrunk request of Compose foundation's lazy-layout prefetch (not public): its waiting continuation `y`.
package androidx.compose.foundation.lazy.layout

/** A prefetch request whose waiter [y] is resumed once with [Waiter.R]. */
class d_2 {
    @JvmField
    var y: Waiter? = null

    /** A suspended caller resumed with a value. */
    fun interface Waiter {
        fun R(value: Any?)
    }
}
