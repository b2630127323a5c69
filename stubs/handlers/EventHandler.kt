// Stand-in for a merged @expo/ui (npm only) no-argument lambda under a renamed name; of its kinds only 14 (a slider's drag end) is built here.
package handlers

import callbacks.ValueCallback

/** Tells [callback] that a slider's drag ended (kind 14), as an empty event payload. */
class EventHandler(@JvmField val kind: Int, @JvmField val callback: ValueCallback) : () -> Unit {
    override fun invoke() {
        callback.invoke(emptyMap<String, Any>())
    }
}
