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
    ) : OpenIapError(message, H)

    /** No product has the id [y]. */
    class ProductNotFound(productId: String?) : OpenIapError("Product not found", productId)

    /** No product has the SKU [D]. */
    class SkuNotFound(@JvmField val D: String?) : OpenIapError("SKU not found")

    companion object {
        internal fun codeOf(type: Class<*>): String =
            type.simpleName.replace(Regex("([a-z0-9])([A-Z])"), "$1-$2").lowercase()
    }
}
