// A worker running on its own looper thread (renamed package).
package collectors

import android.os.HandlerThread

/** Runs on [thread]; [finish] is called once when a started worker closes. */
class LooperWorker(val thread: HandlerThread, private val onFinish: (Any?) -> Unit = {}) {
    var started = false
    var closed = false

    fun finish(result: Any?) = onFinish(result)
}
