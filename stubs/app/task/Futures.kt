// Stand-ins for Guava's AsyncCallable, cancelled future and ExecutionSequencer run state under renamed names.
package app.task

import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.atomic.AtomicReference

/** Starts an asynchronous computation. */
fun interface AsyncCallable {
    fun call(): ListenableFuture<*>
}

/** A future cancelled from the start. */
class CancelledFuture : AbstractFuture<Any?>() {
    init {
        cancel(false)
    }

    companion object {
        @JvmField
        val INSTANCE: CancelledFuture? = CancelledFuture()
    }
}

/** Whether a sequenced task has not run, was cancelled or started. */
enum class RunState { NOT_RUN, CANCELLED, STARTED }

typealias RunStateReference = AtomicReference<RunState>
