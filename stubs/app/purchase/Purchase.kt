// Stand-in for OpenIAP's purchase model and billing connection record (openiap-google, not served).
package app.purchase

import com.android.billingclient.api.BillingClient

/** A purchase. */
data class Purchase(val productId: String, val purchaseToken: String)

/** The billing client a connection was made with. */
class PurchaseRecord(val billingClient: BillingClient?)
