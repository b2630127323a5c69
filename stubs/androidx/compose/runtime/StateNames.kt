// Compose runtime's State under its shrunk name.
package androidx.compose.runtime

/** A read-only state value. */
typealias y_2 = State<Any?>
