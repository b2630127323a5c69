// Stand-in for the Facebook SDK's in-app-purchase query step, under the name the tree gives it.
package runnables

import android.content.Context
import iap.billing.BillingClientWrapper
import iap.billing.BillingType
import iap.billing.InAppLoggingTask

/** After the in-app query, queries subscriptions with the wrapper in [wrapperRef], then logs both. */
class PurchaseQueryRunnable(
    private val wrapperRef: kotlin.jvm.internal.z_2,
    private val billingClientVersion: Int,
    private val context: Context,
    private val kind: Int,
) : Runnable {
    override fun run() {
        (wrapperRef.x as BillingClientWrapper).queryPurchases(
            BillingType.SUBS,
            InAppLoggingTask(billingClientVersion, kind, context),
        )
    }
}
