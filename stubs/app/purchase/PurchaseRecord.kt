// Stand-in for OpenIAP's billing connection record (openiap-google, not served).
package app.purchase

import com.android.billingclient.api.BillingClient

/** The billing client a connection was made with. */
class PurchaseRecord(val billingClient: BillingClient?)
