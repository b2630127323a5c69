// Compose's State (a readable snapshot value) under its shrunk name, as Java callers see it.
package androidx.compose.runtime

/** A value read from a snapshot state. */
interface P0_2 : State<Any?>
