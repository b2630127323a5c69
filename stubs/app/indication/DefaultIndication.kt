// Stand-in for Compose foundation's DefaultDebugIndication (not public in the served AAR) under a renamed name.
package app.indication

/** The indication used where none is provided. */
object DefaultIndication
