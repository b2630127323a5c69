/*
 * Wraps one event body held until its event name is observed.
 */
package com.minolia.rich_notifications

internal data class QueuedEvent(
  val body: Map<String, Any>,
)
