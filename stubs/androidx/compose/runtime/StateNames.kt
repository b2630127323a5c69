// Compose runtime's State and MutableState under their shrunk names.
package androidx.compose.runtime

/** A read-only state value. */
typealias y_2 = State<Any?>

/** A state value that can be written. */
typealias a0_2 = MutableState<Any?>
