// A count-down of holders that completes at zero (renamed package).
package sync

/** [remaining] holders; [complete] runs when the last counts down, [error] records an over-count. */
class PendingCounter(var remaining: Int, private val onComplete: () -> Unit = {}) {
    val lock = Any()
    var finished = false
    var error: Throwable? = null

    fun complete() {
        finished = true
        onComplete()
    }
}
