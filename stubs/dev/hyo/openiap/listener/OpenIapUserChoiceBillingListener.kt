// Stand-in for OpenIAP's OpenIapUserChoiceBillingListener (openiap-google, not served).
package dev.hyo.openiap.listener

import app.purchase.UserChoiceBillingDetails

/** Told of the user's choice of billing system. */
fun interface OpenIapUserChoiceBillingListener {
    fun onUserChoiceBilling(details: UserChoiceBillingDetails)
}
