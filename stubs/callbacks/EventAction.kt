// A merged listener-event lambda of media3's analytics collector, known only by its kind.
package callbacks

/** The event of kind [kind] handed to analytics listeners. */
class EventAction(val kind: Int)
