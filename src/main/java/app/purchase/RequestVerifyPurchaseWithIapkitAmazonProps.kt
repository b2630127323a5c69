/*
 * Holds the fields of an Amazon receipt-verification request, compared as a value over receiptId,
 * sandbox and userId.
 */
package app.purchase

/** Props for Amazon receipt verification via IAPKit. */
class RequestVerifyPurchaseWithIapkitAmazonProps(
    public val receiptId: String,
    public val sandbox: Boolean?,
    public val userId: String?,
    public val extra: String?
) {
  // extra takes no part in equality, hashing or the string form
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is RequestVerifyPurchaseWithIapkitAmazonProps) {
      return false
    }
    if (receiptId != other.receiptId) {
      return false
    }
    if (sandbox != other.sandbox) {
      return false
    }
    if (userId != other.userId) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Null fields count as 0. For example, receiptId hash 1 with null sandbox and userId gives
    // (1*31+0)*31+0 = 961.
    val result = receiptId.hashCode() * 31
    val withSandbox = (result + (sandbox?.hashCode() ?: 0)) * 31
    return withSandbox + (userId?.hashCode() ?: 0)
  }

  override fun toString(): String =
      "RequestVerifyPurchaseWithIapkitAmazonProps(receiptId=$receiptId, sandbox=$sandbox, userId=$userId)"
}
