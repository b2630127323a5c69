// Stand-in for Compose runtime's RememberObserverHolder (internal) under its shrunk name; `a` is the held value.
package androidx.compose.runtime

/** Holds a remembered observer. */
fun interface y0_2 {
    fun a(): Any?
}
