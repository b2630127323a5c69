// Compose runtime's types recompositionRunner uses, under shrunk names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.runtime

/** The runner's block, a suspend (CoroutineScope, MonotonicFrameClock) function. */
typealias u0_2 = Function3<*, *, *, *>

/** The runtime's error helper, as [m_2]. */
typealias l0_2 = m_2
