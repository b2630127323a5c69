package app.billing.listener

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Resumes [sink] at most once with a value or an error. The callback passed to the constructor
 * runs from the handler registered on [sink] only if nothing was delivered before.
 */
class OnceEmitter(val sink: Rg.k, onCallDisposed: xf.a_2?) {
    /**
     * Set before the sink is resumed, so the handler registered in init then skips onCallDisposed.
     */
    val completed = AtomicBoolean(false)

    init {
        sink.invokeOnCancellation(CallbackLambda(this, 0, onCallDisposed) as (Throwable?) -> Unit)
    }

    fun emit(value: Any?) {
        // A null token means the sink was already resumed or cancelled, and completed is left
        // unchanged.
        val token = sink.tryResume(value, null) ?: return

        completed.set(true)
        sink.completeResume(token)
    }

    fun fail(cause: Throwable) {
        val token = sink.tryResumeWithException(cause) ?: return

        completed.set(true)
        sink.completeResume(token)
    }
}
