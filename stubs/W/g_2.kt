// Stand-in for a shrunk Compose dialog type that a dismiss handler closes.
package W

/** A dialog that can be closed. */
fun interface g_2 {
    fun close()
}
