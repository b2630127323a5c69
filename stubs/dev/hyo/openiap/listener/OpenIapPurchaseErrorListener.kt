// Stand-in for OpenIAP's OpenIapPurchaseErrorListener (openiap-google, not served).
package dev.hyo.openiap.listener

import dev.hyo.openiap.OpenIapError

/** Told of a purchase error. */
fun interface OpenIapPurchaseErrorListener {
    fun onPurchaseError(error: OpenIapError)
}
