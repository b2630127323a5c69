// Stand-in for a shrunk name of a queued request: an item and the deferred that answers it.
package Oe

import kotlinx.coroutines.CompletableDeferred

/** A request for [item], answered through [deferred]. */
class n_2(@JvmField val item: Any?, @JvmField val deferred: CompletableDeferred<Any?>)
