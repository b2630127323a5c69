// Stand-in for a shrunk Compose runtime name: a manager that watches the state reads of keyed blocks.
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.SnapshotStateObserver

/** Watches state reads per key through a started [SnapshotStateObserver]. */
class D0_2 : C7.m_2 {
    private val observer = SnapshotStateObserver { it() }.apply { start() }

    /** Runs [block], calling [onChanged] once a state it read changes; returns its value. */
    fun <T> read(key: Any, onChanged: (Any) -> Unit, block: () -> T): T {
        var value: T? = null
        observer.observeReads(key, onChanged) { value = block() }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    override fun d3(key: Any) {
        observer.clear(key)
    }

    override fun z2() {
        observer.stop()
        observer.clear()
    }
}
