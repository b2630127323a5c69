// Stand-in for kind 0 (OnceEmitter's cancel handler) of app/billing/listener/CallbackLambda.kt, left out until its other kinds compile.
package app.billing.listener

/**
 * The merged one-argument callback, here only its kind 0: on cancellation of [sink]'s
 * continuation, runs [dispose] unless the emitter already delivered. Same constructor and fields
 * as the class it stands in for.
 */
class CallbackLambda(val sink: Any?, val arity: Int, val dispose: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        check(arity == 0) { "CallbackLambda kind $arity is not in this stand-in" }
        val emitter = sink as OnceEmitter
        @Suppress("UNCHECKED_CAST")
        val onCancel = dispose as (() -> Any?)?
        if (emitter.completed.compareAndSet(false, true) && onCancel != null) {
            onCancel.invoke()
        }
        return Unit
    }
}
