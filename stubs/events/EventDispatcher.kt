// Stand-in for a dispatcher of events to one handler (Compose ui) under a renamed name.
package events

/** An event handed to a dispatcher's handler. */
open class DispatchedEvent

/** Hands each event to [handler]. */
class EventDispatcher(@JvmField val handler: (DispatchedEvent) -> Any?)
