// Stand-ins for the future wrappers that media3 and Guava code names under renamed names.
package app.task

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Future

/** A finished future; [value] is its result, which rethrows what [Future.get] throws. */
class CompletedResult(val future: Future<*>) {
    val value: Any?
        get() = future.get()
}

/** Something that watches a future until it completes. */
fun interface FutureObserver {
    fun observe(future: ListenableFuture<*>)
}

typealias SettableResult = com.google.common.util.concurrent.SettableFuture<Any?>
