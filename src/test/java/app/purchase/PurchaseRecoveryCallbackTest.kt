/*
 * Tests PurchaseRecoveryCallback, which is invoked with the purchases recovered after a request
 * failed with an error. An empty list fails the pending request with that error and removes it
 * from pendingRequests. A non-empty list succeeds the request while it is still pending and hands
 * the purchases to the registered listeners. Each PendingRequest completes at most once, so later
 * invocations leave results unchanged.
 */
package app.purchase

import app.billing.listener.PurchaseListener
import dev.hyo.openiap.C_2
import dev.hyo.openiap.OpenIapError
import listeners.ListenerRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.billingClient

@RunWith(RobolectricTestRunner::class)
class PurchaseRecoveryCallbackTest {
    private val client = billingClient()
    private val error = OpenIapError.ServiceUnavailable()
    private val results = mutableListOf<Result<List<*>>>()
    /**
     * Each completion result of the request is recorded, so the size of results counts how many
     * times it completed.
     */
    private val request = PendingRequest(client) { results += it }
    private val heard = mutableListOf<List<Purchase>>()
    private val registry = ListenerRegistry().apply { listeners += PurchaseListener { heard += it } }

    /**
     * Builds a fresh callback on each call with the operation name "requestPurchase" and the
     * shared client, request and error; only the module, the notify flag and the purchases vary.
     */
    private fun recover(module: C_2, notify: Boolean, purchases: List<Purchase>) =
        PurchaseRecoveryCallback("requestPurchase", module, client, request, error, notify, registry).invoke(purchases)

    @Test
    fun noOwnedPurchaseFailsTheRequestWithTheError() {
        val module = C_2().apply { pendingRequests += request }
        assertEquals(Unit, recover(module, true, emptyList()))
        assertSame(error, results.single().exceptionOrNull())
        // Failing also drops the request from pendingRequests, and no listener hears an empty list
        // even with notify set.
        assertTrue(module.pendingRequests.isEmpty() && heard.isEmpty())
        // A request completed elsewhere hears nothing more.
        recover(module, true, emptyList())
        assertEquals(1, results.size)
    }

    @Test
    fun recoveredPurchasesGoToListenersAndSucceedOnlyWhileActive() {
        val purchases = listOf(Purchase(), Purchase())
        val module = C_2().apply { pendingRequests += request }
        // With notify off, this first call still reaches the listeners because the request was
        // pending, and the same list instance becomes the success value.
        recover(module, false, purchases)
        assertSame(purchases, results.single().getOrNull())
        assertEquals(listOf(purchases), heard)
        // No longer active: no second success; listeners hear only when notify is set.
        recover(module, false, purchases)
        recover(module, true, purchases)
        assertEquals(1, results.size)
        assertEquals(2, heard.size)
    }
}
