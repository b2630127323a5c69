// Stand-in for OpenIAP's Google billing module (openiap-google, not served): never connected, no purchases.
package dev.hyo.openiap

import app.billing.listener.PurchaseListener
import app.purchase.Purchase
import app.purchase.PurchaseRecord
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The billing module's listener sets and connection. Billing isn't rebuilt here: the module never
 * connects, so it has no purchases and no billing client.
 */
class C_2 {
    /** Purchase-update and purchase-error listeners. */
    val K = CopyOnWriteArraySet<Any>()
    val L = CopyOnWriteArraySet<Any>()

    /** The billing connection's record; null while not connected. */
    var Q: PurchaseRecord? = null

    /** User-choice, developer-billing and subscription-issue listeners. */
    val M = CopyOnWriteArraySet<Any>()
    val N = CopyOnWriteArraySet<Any>()
    val O = CopyOnWriteArraySet<Any>()

    /** The billing client and its purchases-updated listener; null while not connected. */
    var D: Any? = null
    var y: Any? = null

    /** Removes a purchase-update listener. */
    fun s(listener: Any) {
        K.remove(listener)
    }

    /** Removes a purchase-error listener. */
    fun r(listener: Any) {
        L.remove(listener)
    }

    /** Hands [purchases] to the pending request's [listener], before the update listeners hear of them. */
    fun n(purchases: List<Purchase>, listener: PurchaseListener) {
        listener.onPurchases(purchases)
    }

    /** Ends the connection; true once it is ended (also when there was none). */
    suspend fun T(): Boolean = true
}
