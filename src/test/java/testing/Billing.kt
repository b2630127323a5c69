package testing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import org.robolectric.RuntimeEnvironment

/** A new billing client as the billing module builds one; it is never connected here. */
fun billingClient(): BillingClient = BillingClient.newBuilder(RuntimeEnvironment.getApplication())
    .setListener { _, _ -> }
    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
    .build()
