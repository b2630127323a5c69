// Stand-in for a shrunk Compose selection state: pending text and range forwarded to a listener.
package app.selection

/** Holds a pending text and range until forwarded to [j]; [B] marks it done. */
class Y_2(var j: d0.U_2.TextSink?) {
    var pending: Pair<CharSequence, Long>? = null
    var B = false
    var updates = 0
        private set

    fun u() {
        updates++
    }

    companion object {
        @JvmStatic
        fun a(owner: Y_2): Pair<CharSequence, Long>? = owner.pending
    }
}
