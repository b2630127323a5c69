// Stand-in for a counter of pending work (an idling check) under a renamed package.
package counters

import java.util.concurrent.atomic.AtomicInteger

/** Counts work still pending; zero means idle. */
class PendingCounter {
    @JvmField
    val count = AtomicInteger()
}
