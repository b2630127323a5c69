// Stand-in for a shrunk Compose runtime composition type (not public) that records a read with `z`.
package androidx.compose.runtime

/** A composition that records each value read in it. */
fun interface q_2 {
    fun z(value: Any?)
}
