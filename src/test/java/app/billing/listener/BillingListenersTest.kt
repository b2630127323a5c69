/*
 * Tests the listeners that bridge billing-module callbacks into a suspended caller. Each listener
 * gets a DispatchingFunction that calls the module's remove, so it can unregister itself, and a
 * Ref holding a OnceEmitter that resumes the waiting coroutine. deliver() registers a
 * PurchaseErrorListener on module.L, fires C_2.e with an error and returns whatever resumes the
 * coroutine. The last two tests cover the developer billing listener on module.N and how
 * OnceEmitter reacts to cancellation.
 */
package app.billing.listener

import ads.DispatchingFunction
import app.purchase.DeveloperBillingDetails
import app.purchase.PurchaseError
import app.purchase.PurchaseErrorCode
import dev.hyo.openiap.C_2
import dev.hyo.openiap.OpenIapError
import dev.hyo.openiap.listener.OpenIapDeveloperProvidedBillingListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillingListenersTest {
    /**
     * JUnit makes a new test instance per test, so each test starts with a fresh module and empty
     * listener lists.
     */
    private val module = C_2()

    /** The module's function that unregisters a listener, as the billing module hands it over. */
    private fun unregister(kind: Int) = DispatchingFunction(1, module, C_2::class.java, "remove", "remove(Ljava/lang/Object;)V", 0, kind)

    /** Registers the error listener, reports [error] through the module and returns what the caller gets. */
    private fun deliver(error: OpenIapError): Any? = runBlocking {
        suspendCancellableCoroutine { sink ->
            val emitter = Ref.ObjectRef<Any?>().apply { element = OnceEmitter(sink, null) }
            module.L.add(PurchaseErrorListener(unregister(16), emitter))
            C_2.e(module, error)
            // The listener removed itself before emitting, and the emitter takes one value only.
            assertTrue(module.L.isEmpty())
            (emitter.element as OnceEmitter).emit("late")
        }
    }

    @Test
    fun errorListenerUnregistersAndEmitsTheMappedErrorOnce() {
        val query = OpenIapError.QueryProduct("failed", "product-1", "subs", "timeout", "detail")
        // The expected PurchaseError repeats "failed" and "product-1", then carries the remaining
        // fields in order.
        assertEquals(
            PurchaseError(PurchaseErrorCode.QueryProduct, "failed", "product-1", "failed", "product-1", "subs", "timeout", "detail"),
            deliver(query),
        )
    }

    @Test
    fun errorCodesTheJsSideDoesNotKnowBecomeUnknownAndOnlySkuErrorsCarryTheSku() {
        // PurchaseFailed has no matching code and maps to Unknown. ProductNotFound leaves sku
        // null, while SkuNotFound sets it.
        assertEquals(PurchaseErrorCode.Unknown, (deliver(OpenIapError.PurchaseFailed("no")) as PurchaseError).code)
        assertNull((deliver(OpenIapError.ProductNotFound("product-2")) as PurchaseError).sku)
        assertEquals("sku-3", (deliver(OpenIapError.SkuNotFound("sku-3")) as PurchaseError).sku)
    }

    @Test
    fun developerBillingListenerUnregistersTheListenerItsRefHolds() {
        val details = DeveloperBillingDetails()
        val result = runBlocking {
            suspendCancellableCoroutine<Any?> { sink ->
                val registered = object : OpenIapDeveloperProvidedBillingListener {
                    override fun onDeveloperProvidedBilling(details: DeveloperBillingDetails) = Unit
                }
                module.N.add(registered)
                // The listener to remove comes through listenerRef, and the details object itself
                // is what resumes the caller.
                val listenerRef = Ref.ObjectRef<Any?>().apply { element = registered }
                val emitter = Ref.ObjectRef<Any?>().apply { element = OnceEmitter(sink, null) }
                DeveloperBillingListener(unregister(12), listenerRef, emitter).onDeveloperProvidedBilling(details)
                assertTrue(module.N.isEmpty())
            }
        }
        assertSame(details, result)
    }

    @Test
    fun cancellingTheWaitDisposesTheCallOnceAndADeliveryDoesNot() = runBlocking {
        var disposed = 0
        // Counts calls to the dispose hook each OnceEmitter is built with.
        val onDisposed: () -> Any? = { disposed++ }
        var emitter: OnceEmitter? = null
        // UNDISPATCHED runs the block up to its suspension at once, so emitter is set before
        // cancel() runs.
        val waiting = async(start = CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<Any?> { emitter = OnceEmitter(it, onDisposed) }
        }
        // Cancelling runs the dispose hook once and marks the emitter completed, so the later emit
        // is dropped.
        waiting.cancel()
        emitter!!.emit("late")
        assertEquals(1, disposed)
        assertTrue(emitter!!.completed.get())

        val delivered = async(start = CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<Any?> { emitter = OnceEmitter(it, onDisposed) }
        }
        // A normal emit resumes the caller with its value and doesn't run the hook, so the count
        // stays 1.
        emitter!!.emit("value")
        assertEquals("value", delivered.await())
        assertEquals(1, disposed)
    }
}
