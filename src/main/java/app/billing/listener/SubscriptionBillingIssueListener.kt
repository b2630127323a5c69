/*
 * Forwards the purchase behind a subscription billing issue to the emitter held in resumerRef,
 * after first handing this listener to the dispatching callback.
 */
package app.billing.listener

import ads.DispatchingFunction
import app.purchase.Purchase
import dev.hyo.openiap.listener.OpenIapSubscriptionBillingIssueListener
import kotlin.jvm.internal.Ref

class SubscriptionBillingIssueListener(
    private val callback: DispatchingFunction,
    private val resumerRef: Ref.ObjectRef<*>,
) : OpenIapSubscriptionBillingIssueListener {

    override fun onSubscriptionBillingIssue(purchase: Purchase) {
        callback.invoke(this)

        @Suppress("unchecked_cast")
        val emitter = resumerRef.element as OnceEmitter
        // The purchase is emitted exactly as received, with no conversion.
        emitter.emit(purchase)
    }
}
