// Compose runtime's composeRuntimeError (`b`) and Kotlin's error (`a`) under a shrunk name.
package androidx.compose.runtime

/** Runtime errors. */
object m_2 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)

    /** Kotlin's `error(message)`, as the recompositionRunner body calls it. */
    @JvmStatic
    fun a(message: String): Nothing = b(message)
}
