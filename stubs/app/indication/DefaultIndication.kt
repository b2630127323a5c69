// Stand-in for Compose foundation's default indication object (private in the served AAR) under a renamed name.
package app.indication

/** The indication used where none is provided. */
object DefaultIndication
