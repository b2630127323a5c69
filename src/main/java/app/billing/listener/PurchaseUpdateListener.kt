/*
 * Forwards each purchase update, unchanged, to the emitter held in resumerRef, after first passing
 * this listener to the dispatching callback.
 */
package app.billing.listener

import ads.DispatchingFunction
import app.purchase.Purchase
import dev.hyo.openiap.listener.OpenIapPurchaseUpdateListener
import kotlin.jvm.internal.Ref

class PurchaseUpdateListener(
    private val callback: DispatchingFunction,
    private val resumerRef: Ref.ObjectRef<*>,
) : OpenIapPurchaseUpdateListener {

    override fun onPurchaseUpdated(purchase: Purchase) {
        val callbackHandler = callback

        callbackHandler.invoke(this)

        // The resumerRef element must be an OnceEmitter when an update arrives, or the cast
        // throws.
        @Suppress("unchecked_cast")
        val emitter = resumerRef.element as OnceEmitter
        emitter.emit(purchase)
    }
}
