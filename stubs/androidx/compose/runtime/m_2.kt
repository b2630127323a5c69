// Compose runtime's composeRuntimeError under a shrunk name.
package androidx.compose.runtime

/** Runtime errors. */
object m_2 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
