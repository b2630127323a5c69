package expo.modules.callkittelecom.managers

import java.util.UUID

/**
 * Sealed, so a when over it must handle both outcomes.
 */
internal sealed interface FulfillResult {
  /** The call was fulfilled with the given [callId]. */
  data class Fulfilled(
    val callId: UUID,
  ) : FulfillResult

  /**
   * No call was fulfilled before the timeout.
   */
  data object TimedOut : FulfillResult
}
