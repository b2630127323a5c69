// Stand-in for OpenIAP's purchase model types (openiap-google, not served) that the purchase listeners pass on.
package app.purchase

/** A purchase a store reports; the listeners only pass it on. */
class Purchase

/** Details of a purchase that the developer's own billing system takes. */
class DeveloperBillingDetails

/** Details of a purchase where the user chose another billing system. */
class UserChoiceBillingDetails

/** An error code of a purchase the JS side knows, by its kebab-case name. */
enum class PurchaseErrorCode(val code: String) {
    Unknown("unknown"),
    ServiceUnavailable("service-unavailable"),
    QueryProduct("query-product"),
    ProductNotFound("product-not-found"),
    SkuNotFound("sku-not-found");

    companion object {
        /** The code named [code]; throws IllegalArgumentException for any other name. */
        fun parse(code: String): PurchaseErrorCode =
            entries.firstOrNull { it.code == code } ?: throw IllegalArgumentException("Unknown error code: $code")
    }
}

/** A purchase error as the JS side gets it, its fields in the order the error listener fills them. */
data class PurchaseError(
    val code: PurchaseErrorCode,
    val message: String?,
    val productId: String?,
    val debugMessage: String?,
    val sku: String?,
    val queryType: String?,
    val queryReason: String?,
    val queryDetail: String?,
)
