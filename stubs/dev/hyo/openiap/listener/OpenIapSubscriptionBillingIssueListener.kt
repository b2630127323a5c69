// Stand-in for OpenIAP's OpenIapSubscriptionBillingIssueListener (openiap-google, not served).
package dev.hyo.openiap.listener

import app.purchase.Purchase

/** Told of a subscription's billing issue. */
fun interface OpenIapSubscriptionBillingIssueListener {
    fun onSubscriptionBillingIssue(purchase: Purchase)
}
