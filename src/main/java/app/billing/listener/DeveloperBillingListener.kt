/*
 * Bridges the developer-provided billing event into two shared holders: the listener stored in
 * listenerRef goes to the dispatching callback, then the billing details are emitted through the
 * emitter stored in resumerRef.
 */
package app.billing.listener

import ads.DispatchingFunction
import app.purchase.DeveloperBillingDetails
import dev.hyo.openiap.listener.OpenIapDeveloperProvidedBillingListener
import kotlin.jvm.internal.Ref

class DeveloperBillingListener(
    private val callback: DispatchingFunction,
    private val listenerRef: Ref.ObjectRef<*>,
    private val resumerRef: Ref.ObjectRef<*>,
) : OpenIapDeveloperProvidedBillingListener {

    /**
     * Both references must be filled before this fires, because casting an empty or mistyped
     * element throws and the emit never runs.
     */
    override fun onDeveloperProvidedBilling(details: DeveloperBillingDetails) {
        // Hand the registered listener to the callback.
        (listenerRef.element as OpenIapDeveloperProvidedBillingListener)
            .also { listener ->
                callback.invoke(listener)
            }

        // Emit result through OnceEmitter.
        @Suppress("UNCHECKED_CAST")
        (resumerRef.element as OnceEmitter).emit(details)
    }
}
