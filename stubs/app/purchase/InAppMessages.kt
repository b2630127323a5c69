// Stand-in for OpenIAP's in-app message types (openiap-google, not served).
package app.purchase

/** The categories of in-app messages a store may show. */
enum class InAppMessageCategory { UnknownInAppMessageCategoryId, Transactional }

/** Which categories to show; null shows all. */
class InAppMessageRequest(val categories: List<InAppMessageCategory>?)

/** What showing the messages did, and for a subscription-status update its purchase token. */
class InAppMessageResult(val responseCode: String, val purchaseToken: String?) {
    fun toResponse(): Map<String, Any?> = mapOf("responseCode" to responseCode, "purchaseToken" to purchaseToken)
}
