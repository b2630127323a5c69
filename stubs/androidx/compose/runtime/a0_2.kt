// Compose's MutableState under its shrunk name, as Java callers see it.
package androidx.compose.runtime

/** A snapshot state that can be written. */
interface a0_2 : MutableState<Any?>, P0_2
