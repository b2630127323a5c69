// Stand-in for OpenIAP's OpenIapPurchaseUpdateListener (openiap-google, not served).
package dev.hyo.openiap.listener

import app.purchase.Purchase

/** Told of a purchase update. */
fun interface OpenIapPurchaseUpdateListener {
    fun onPurchaseUpdated(purchase: Purchase)
}
