// Compose runtime's types recompositionRunner uses, under shrunk names (o0_2 is Kotlin-internal).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.runtime

/** The runner's block, a suspend (CoroutineScope, MonotonicFrameClock) function. */
typealias u0_2 = Function3<*, *, *, *>

/** MonotonicFrameClock. */
typealias c_2 = MonotonicFrameClock

/** RecomposeScopeImpl. */
typealias o0_2 = RecomposeScopeImpl

/** RecomposeScope. */
typealias p0_2 = RecomposeScope

/** The runtime's error helper, as [m_2]. */
typealias l0_2 = m_2
