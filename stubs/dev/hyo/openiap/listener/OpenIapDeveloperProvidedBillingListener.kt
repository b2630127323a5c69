// Stand-in for OpenIAP's OpenIapDeveloperProvidedBillingListener (openiap-google, not served).
package dev.hyo.openiap.listener

import app.purchase.DeveloperBillingDetails

/** Told of a purchase that the developer's own billing takes. */
fun interface OpenIapDeveloperProvidedBillingListener {
    fun onDeveloperProvidedBilling(details: DeveloperBillingDetails)
}
