// Stand-in for OpenIAP's pending-purchase callback (openiap-google, not served).
package app.billing.listener

import app.purchase.Purchase

/** Receives the purchases of a request before the update listeners do. */
fun interface PurchaseListener {
    fun onPurchases(purchases: List<Purchase>)
}
