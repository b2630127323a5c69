// A release-once task and a completer (renamed package).
package release

/** Told once when a task releases its payload. */
fun interface ReleaseCallback {
    fun onRelease(payload: Any?)
}

/** The owner of pending release tasks. */
class ReleaseOwner {
    val pending = HashSet<ReleaseTask>()
}

/** Releases [payload] through [callback] once, then leaves [owner]'s pending set. */
class ReleaseTask(val owner: ReleaseOwner, val payload: Any?, val callback: ReleaseCallback?) {
    var released = false
}

/** Completes with a value once; later calls are ignored. */
class Completer {
    var done = false
        private set
    var value: Any? = null
        private set

    fun complete(value: Any?) {
        if (done) return
        done = true
        this.value = value
    }
}
