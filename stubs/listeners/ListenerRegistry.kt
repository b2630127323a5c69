// Stand-in for OpenIAP's purchase listener registry (openiap-google, not served), under the package the tree names.
package listeners

import app.billing.listener.PurchaseListener
import app.logging.ErrorReporter
import app.purchase.Purchase
import java.util.concurrent.CopyOnWriteArrayList

/** Listeners that hear of recovered purchases; [deliver] runs a delivery and says whether it went through. */
class ListenerRegistry : PurchaseListener {
    val listeners = CopyOnWriteArrayList<PurchaseListener>()

    override fun onPurchases(purchases: List<Purchase>) {
        for (listener in listeners) listener.onPurchases(purchases)
    }

    /** Runs [delivery]; false when there is no listener to hear it or it fails. */
    fun deliver(delivery: () -> Any?): Boolean {
        if (listeners.isEmpty()) return false
        return try {
            delivery()
            true
        } catch (throwable: Throwable) {
            ErrorReporter.report(throwable)
            false
        }
    }
}
