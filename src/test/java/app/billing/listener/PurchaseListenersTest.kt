package app.billing.listener

import ads.DispatchingFunction
import app.purchase.DeveloperBillingDetails
import app.purchase.Purchase
import app.purchase.PurchaseError
import app.purchase.PurchaseErrorCode
import dev.hyo.openiap.C_2
import dev.hyo.openiap.OpenIapError
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseListenersTest {
    private val client = C_2()
    private val disposed = mutableListOf<Unit>()

    /** Runs [fire] with an emitter over a waiting continuation, as the listener's caller does, and returns what it resumed with. */
    private fun deliver(fire: (Ref.ObjectRef<Any?>) -> Unit): Result<Any?> = runBlocking(Dispatchers.Unconfined) {
        val ref = Ref.ObjectRef<Any?>()
        val waiting = async(start = CoroutineStart.UNDISPATCHED) {
            runCatching { suspendCancellableCoroutine<Any?> { ref.element = OnceEmitter(it) { disposed += Unit } } }
        }
        fire(ref)
        waiting.await()
    }

    private fun remover(kind: Int) = DispatchingFunction(1, client, C_2::class.java, "remove", "remove(Ljava/lang/Object;)V", 0, kind)

    @Test
    fun anUpdateResumesOnceAndUnregistersTheListener() {
        val first = Purchase()
        val result = deliver { ref ->
            val listener = PurchaseUpdateListener(remover(18), ref)
            remover(17).invoke(listener)
            assertTrue(listener in client.K)
            listener.onPurchaseUpdated(first)
            assertFalse(listener in client.K)
            listener.onPurchaseUpdated(Purchase())
            (ref.element as OnceEmitter).fail(IllegalStateException("late"))
        }
        assertSame(first, result.getOrThrow())
        assertTrue(disposed.isEmpty())
    }

    @Test
    fun cancellingBeforeAnyResultRunsTheDisposeOnceAndDropsLaterEmits() = runBlocking(Dispatchers.Unconfined) {
        val ref = Ref.ObjectRef<Any?>()
        val waiting = async(start = CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<Any?> { ref.element = OnceEmitter(it) { disposed += Unit } }
        }
        waiting.cancel()
        val emitter = ref.element as OnceEmitter
        emitter.emit(Purchase())
        assertTrue(emitter.completed.get())
        assertEquals(1, disposed.size)
    }

    @Test
    fun errorsMapTheirCodeAndProductFields() {
        val listener = { ref: Ref.ObjectRef<Any?> -> PurchaseErrorListener(remover(16), ref) }
        fun mapped(error: OpenIapError) = deliver { listener(it).onPurchaseError(error) }.getOrThrow() as PurchaseError

        assertEquals(
            PurchaseError(PurchaseErrorCode.QueryProduct, "failed", "p1", "failed", "p1", "subs", "timeout", "x"),
            mapped(OpenIapError.QueryProduct("failed", "p1", "subs", "timeout", "x")),
        )
        val sku = mapped(OpenIapError.SkuNotFound("sku9"))
        assertEquals(PurchaseErrorCode.SkuNotFound to "sku9", sku.code to sku.sku)
        val product = mapped(OpenIapError.ProductNotFound("p2"))
        assertEquals(listOf(PurchaseErrorCode.ProductNotFound, null, null), listOf(product.code, product.productId, product.sku))
        // A code the JS side doesn't know becomes Unknown.
        assertEquals(PurchaseErrorCode.Unknown, mapped(OpenIapError.ServiceDisconnected()).code)
    }

    @Test
    fun aWrongRefTypeThrowsAfterOrBeforeTheCallbackAsEachListenerDoes() {
        val error = PurchaseErrorListener(remover(16), Ref.ObjectRef<Any?>().apply { element = "not an emitter" })
        client.L += error
        assertThrows(ClassCastException::class.java) { error.onPurchaseError(OpenIapError.ServiceUnavailable()) }
        assertTrue(client.L.isEmpty())

        val other = DeveloperBillingListener(remover(12), Ref.ObjectRef<Any?>().apply { element = "x" }, Ref.ObjectRef<Any?>())
        client.N += other
        assertThrows(ClassCastException::class.java) { other.onDeveloperProvidedBilling(DeveloperBillingDetails()) }
        assertTrue(other in client.N)
    }
}
