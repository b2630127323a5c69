// Stand-in for a shrunk Compose runtime callback (not public) run when work is idle.
package androidx.compose.runtime

/** A callback without arguments. */
fun interface q0_2 {
    fun invoke()
}
