/*
 * Holds notification events per name until a sender is set and the name is observed, then delivers
 * them. send calls the sender directly when both hold; otherwise it keeps only the latest body for
 * that name. startObserving registers the name and replays what is held, which works only if
 * setSender was called first.
 */
package com.minolia.rich_notifications

object NotificationTapEventEmitter {
  const val NOTIFICATION_OPENED = "onNotificationOpened"

  private val lock = Any()

  @Volatile
  private var sender: ((String, Map<String, Any>) -> Unit)? = null

  private val observingEvents = mutableSetOf<String>()
  private val eventQueues = mutableMapOf<String, MutableList<QueuedEvent>>()

  fun setSender(eventSender: ((String, Map<String, Any>) -> Unit)?) {
    sender = eventSender
  }

  fun startObserving(eventName: String) {
    synchronized(lock) {
      observingEvents += eventName
    }
    flushQueue(eventName)
  }

  fun stopObserving(eventName: String) {
    synchronized(lock) {
      observingEvents -= eventName
    }
  }

  fun send(eventName: String, body: Map<String, Any>) {
    // Read once so the null check and the call use the same sender.
    val eventSender = sender
    val isObserving =
      synchronized(lock) {
        // Queued under the same lock as the check, so a concurrent startObserving flushes it.
        (eventName in observingEvents).also { observing ->
          if (eventSender == null || !observing) queueEvent(eventName, body)
        }
      }

    if (eventSender != null && isObserving) {
      // The sender runs outside the lock, as the replay in flushQueue does.
      eventSender(eventName, body)
    }
  }

  private fun queueEvent(eventName: String, body: Map<String, Any>) {
    synchronized(lock) {
      val queue = eventQueues.getOrPut(eventName) { mutableListOf() }
      queue += QueuedEvent(body)
      // Only the most recent event is kept for each event name.
      while (queue.size > 1) {
        queue.removeAt(0)
      }
    }
  }

  private fun flushQueue(eventName: String) {
    // With no sender, held events stay queued for a later startObserving.
    val eventSender = sender ?: return
    val queuedEvents =
      synchronized(lock) {
        eventQueues.remove(eventName)
      } ?: return
    queuedEvents.forEach { queuedEvent ->
      eventSender(eventName, queuedEvent.body)
    }
  }
}
