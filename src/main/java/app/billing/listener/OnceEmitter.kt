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
        sink.u(CallbackLambda(this, 0, onCallDisposed))
    }

    fun emit(value: Any?) {
        // A null token means the sink was already resumed or cancelled, and completed is left
        // unchanged.
        val token = sink.F(value, null) ?: return

        completed.set(true)
        sink.o(token)
    }

    fun fail(cause: Throwable) {
        val token = sink.G(cause) ?: return

        completed.set(true)
        sink.o(token)
    }
}
