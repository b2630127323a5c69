// The arguments of a processed event (renamed package).
package events

/** An event name with its parameters. */
class EventArgs(val name: String, val params: Map<String, Any?> = emptyMap())
