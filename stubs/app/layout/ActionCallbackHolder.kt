// Stand-in for a Compose node holding an optional click action (the action a semantics handler runs).
package app.layout

/** Holds an optional [action]. */
class ActionCallbackHolder(@JvmField var action: (() -> Any?)? = null)
