// Stand-in for OpenIAP's pending purchase request (openiap-google, not served): the client it waits on and its callback.
package app.purchase

import com.android.billingclient.api.BillingClient

/** A purchase request waiting on [client]; [callback] hears its purchases or its error once. */
class PendingRequest(val client: BillingClient?, val callback: (Result<List<*>>) -> Unit)
