/*
 * Converts a library purchase error into the app's PurchaseError and emits it through the emitter
 * held in resumerRef, after first handing this listener to the dispatching callback.
 */
package app.billing.listener

import ads.DispatchingFunction
import app.purchase.PurchaseError
import app.purchase.PurchaseErrorCode
import dev.hyo.openiap.OpenIapError
import dev.hyo.openiap.listener.OpenIapPurchaseErrorListener
import kotlin.jvm.internal.Ref

class PurchaseErrorListener(
    private val callback: DispatchingFunction,
    private val resumerRef: Ref.ObjectRef<*>,
) : OpenIapPurchaseErrorListener {

    override fun onPurchaseError(error: OpenIapError) {
        // Dispatch runs before the emit, so the callback receives the listener before the waiting
        // side gets the error.
        callback.invoke(this)

        @Suppress("unchecked_cast")
        val emitter = resumerRef.element as OnceEmitter
        // Codes that fail to parse are reported as Unknown.
        val product = error as? OpenIapError.QueryProduct
        // The fifth argument depends on the subtype: null for ProductNotFound, a field of
        // SkuNotFound for that case, and otherwise a field every error has.
        val payload = runCatching { PurchaseErrorCode.parse(error.a()) }
            .getOrElse { PurchaseErrorCode.Unknown }
            .let { code ->
                PurchaseError(
                    code,
                    error.b(),
                    product?.H,
                    error.message,
                    when (error) {
                        is OpenIapError.ProductNotFound -> null
                        is OpenIapError.SkuNotFound -> error.D
                        else -> error.y
                    },
                    product?.F,
                    product?.G,
                    product?.D,
                )
            }

        emitter.emit(payload)
    }
}
