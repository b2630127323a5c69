// Stand-in for OpenIAP's Google billing module (openiap-google, not served): never connected, no purchases.
package dev.hyo.openiap

import app.billing.listener.PurchaseListener
import app.purchase.Purchase
import app.purchase.PendingRequest
import app.purchase.PurchaseRecord
import com.android.billingclient.api.BillingClient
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

    /** Product ids whose purchases were already handed on; a later one with the same id is dropped. */
    val P: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())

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

    /** Purchase requests still waiting for their result. */
    val pendingRequests = CopyOnWriteArraySet<PendingRequest>()

    /** The request of [client] with [callback] if it is still waiting; [take] removes it. */
    fun h(client: BillingClient, callback: (Result<List<*>>) -> Unit, take: Boolean): PendingRequest? {
        val request = pendingRequests.firstOrNull { it.client === client && it.callback === callback } ?: return null
        if (take) pendingRequests.remove(request)
        return request
    }

    /** Fails the request of [client] with [callback] with [error] if it is still waiting; [take] removes it. */
    fun l(client: BillingClient, callback: (Result<List<*>>) -> Unit, error: OpenIapError, take: Boolean) {
        h(client, callback, take)?.callback?.invoke(Result.failure(error))
    }

    /** The current activity, held weakly; null when none. */
    var G: java.lang.ref.WeakReference<android.app.Activity>? = null

    companion object {
        /** Tells each purchase-error listener of [error]. */
        @JvmStatic
        fun e(module: C_2, error: OpenIapError) {
            for (listener in module.L) (listener as dev.hyo.openiap.listener.OpenIapPurchaseErrorListener).onPurchaseError(error)
        }
    }

    /** Ends the connection; true once it is ended (also when there was none). */
    suspend fun T(): Boolean = true
}
