// Stand-in for a tagged atomic state counter and the gate taken before changing it, under renamed names.
package app.sync

import java.util.concurrent.atomic.AtomicInteger

/** An atomic int whose bits 27 to 30 are a tag. */
typealias StateCounter = AtomicInteger

/** Counts the threads that entered before a counter change. */
class SyncGate {
    val entries = AtomicInteger()

    fun enter() {
        entries.incrementAndGet()
    }
}
