// Stand-in for a shrunk node of Compose foundation's lazy-layout prefetch (not public): its pending handle `O`.
package androidx.compose.foundation.lazy.layout

/** A prefetch node holding the handle of its pending request. */
class c_2 {
    @JvmField
    var O: Handle? = null

    /** A prefetch request that can be cancelled with [b]. */
    fun interface Handle {
        fun b()
    }
}
