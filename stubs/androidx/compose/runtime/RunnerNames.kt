// Compose runtime's error helper under a second shrunk name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.runtime

/** The runtime's error helper, as [m_2]. */
typealias l0_2 = m_2
