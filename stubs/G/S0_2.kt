// Compose foundation's PressGestureScopeImpl (Kotlin-internal) under a shrunk name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package G

/** PressGestureScopeImpl. */
typealias S0_2 = androidx.compose.foundation.gestures.PressGestureScopeImpl
