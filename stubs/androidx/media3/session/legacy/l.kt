// Stand-in for a shrunk class of media3-session's legacy package (MediaSessionCompat), absent from the build.
package androidx.media3.session.legacy

/** A compat session; [a] is its implementation. */
class l(@JvmField val a: Impl) {
    /** The compat session's implementation. */
    fun interface Impl {
        fun setActive(active: Boolean)
    }
}
