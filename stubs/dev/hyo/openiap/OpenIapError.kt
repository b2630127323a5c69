// Stand-in for OpenIAP's error type (openiap-google, not served), with its shrunk code accessors.
package dev.hyo.openiap

/**
 * A billing error with its OpenIAP code: the kebab-case of the error's name, as [a] returns it;
 * [b] is the message the JS side shows and [y] the product the error concerns, if any.
 */
sealed class OpenIapError(message: String?, @JvmField val y: String? = null) : Exception(message) {
    fun a(): String = codeOf(javaClass)

    fun b(): String = message ?: a()

    class ServiceUnavailable(message: String? = "Billing service unavailable") : OpenIapError(message) {
        companion object {
            @JvmField val G = codeOf(ServiceUnavailable::class.java)
        }
    }

    class ServiceDisconnected(message: String? = "Billing service disconnected") : OpenIapError(message) {
        companion object {
            @JvmField val G = codeOf(ServiceDisconnected::class.java)
        }
    }

    /** A product query failed: [H] the product id, [F], [G], [D] the query's type, reason and detail. */
    class QueryProduct(
        message: String?,
        @JvmField val H: String?,
        @JvmField val F: String?,
        @JvmField val G: String?,
        @JvmField val D: String?,
    ) : OpenIapError(message, H) {
        companion object {
            @JvmField val L = codeOf(QueryProduct::class.java)
        }
    }

    /** No product has the id [y]. */
    class ProductNotFound(productId: String?) : OpenIapError("Product not found", productId) {
        companion object {
            @JvmField val D = codeOf(ProductNotFound::class.java)
        }
    }

    /** No product has the SKU [D]. */
    class SkuNotFound(@JvmField val D: String?) : OpenIapError("SKU not found") {
        companion object {
            @JvmField val G = codeOf(SkuNotFound::class.java)
        }
    }

    /** Connecting to the billing service failed; [E] is its code, [G] its default message. */
    class InitConnection(message: String? = G) : OpenIapError(message) {
        companion object {
            @JvmField val E = codeOf(InitConnection::class.java)
            @JvmField val G = "Failed to initialize billing connection"
        }
    }

    // Further error kinds; each companion field holds the kind's code.
    class PurchaseFailed(message: String? = null) : OpenIapError(message) {
        companion object {
            @JvmField val G = codeOf(PurchaseFailed::class.java)
        }
    }

    class UnknownError(message: String? = null) : OpenIapError(message) {
        companion object {
            @JvmField val G = codeOf(UnknownError::class.java)
        }
    }

    class UserCancelled(message: String? = null) : OpenIapError(message) {
        companion object {
            @JvmField val G = codeOf(UserCancelled::class.java)
        }
    }

    class ItemAlreadyOwned(message: String? = null) : OpenIapError(message) {
        companion object {
            @JvmField val G = codeOf(ItemAlreadyOwned::class.java)
        }
    }

    class ItemNotOwned(message: String? = null) : OpenIapError(message) {
        companion object {
            @JvmField val G = codeOf(ItemNotOwned::class.java)
        }
    }

    class BillingUnavailable(message: String? = null) : OpenIapError(message) {
        companion object {
            @JvmField val G = codeOf(BillingUnavailable::class.java)
        }
    }

    class ItemUnavailable(message: String? = null) : OpenIapError(message) {
        companion object {
            @JvmField val G = codeOf(ItemUnavailable::class.java)
        }
    }

    class DeveloperError(message: String? = null) : OpenIapError(message) {
        companion object {
            @JvmField val G = codeOf(DeveloperError::class.java)
        }
    }

    class FeatureNotSupported(message: String? = null) : OpenIapError(message) {
        companion object {
            @JvmField val G = codeOf(FeatureNotSupported::class.java)
        }
    }

    class ServiceTimeout(message: String? = null) : OpenIapError(message) {
        companion object {
            @JvmField val G = codeOf(ServiceTimeout::class.java)
        }
    }

    class BillingError(message: String? = null) : OpenIapError(message) {
        companion object {
            @JvmField val G = codeOf(BillingError::class.java)
        }
    }

    class PurchaseCancelled(message: String? = null) : OpenIapError(message) {
        companion object {
            @JvmField val E = codeOf(PurchaseCancelled::class.java)
        }
    }

    class PurchaseDeferred(message: String? = null) : OpenIapError(message) {
        companion object {
            @JvmField val E = codeOf(PurchaseDeferred::class.java)
        }
    }

    class NetworkError(message: String? = null) : OpenIapError(message) {
        companion object {
            @JvmField val E = codeOf(NetworkError::class.java)
        }
    }

    class PaymentNotAllowed(message: String? = null) : OpenIapError(message) {
        companion object {
            @JvmField val E = codeOf(PaymentNotAllowed::class.java)
        }
    }

    class InvalidPurchaseVerification(message: String? = null) : OpenIapError(message) {
        companion object {
            @JvmField val E = codeOf(InvalidPurchaseVerification::class.java)
        }
    }

    class VerificationFailed(message: String? = null) : OpenIapError(message) {
        companion object {
            @JvmField val E = codeOf(VerificationFailed::class.java)
        }
    }

    class RestoreFailed(message: String? = null) : OpenIapError(message) {
        companion object {
            @JvmField val E = codeOf(RestoreFailed::class.java)
        }
    }

    class MissingCurrentActivity(message: String? = null) : OpenIapError(message) {
        companion object {
            @JvmField val E = codeOf(MissingCurrentActivity::class.java)
        }
    }

    companion object {
        internal fun codeOf(type: Class<*>): String =
            type.simpleName.replace(Regex("([a-z0-9])([A-Z])"), "$1-$2").lowercase()
    }
}
