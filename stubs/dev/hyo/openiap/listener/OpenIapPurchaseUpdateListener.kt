// Stand-in for OpenIAP's purchase-update listener interface (openiap-google, not served).
package dev.hyo.openiap.listener

import app.purchase.Purchase

/** Told of each updated purchase. */
fun interface OpenIapPurchaseUpdateListener {
    fun onPurchaseUpdated(purchase: Purchase)
}
