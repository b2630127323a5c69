// Stand-in for kotlinx-coroutines' internal ThreadState: the old values of a context's thread-context elements.
package tracking

import kotlin.coroutines.CoroutineContext

/** Collects each thread-context element of [context] with the value it replaced, in order. */
class ChangeTrackerBuffer(@JvmField val context: CoroutineContext, size: Int) {
    @JvmField
    val values = arrayOfNulls<Any?>(size)

    @JvmField
    val elements = arrayOfNulls<ChangeTrackerNode>(size)

    @JvmField
    var index = 0
}
