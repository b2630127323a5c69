// Compose runtime's PersistentSet (Kotlin-internal) under a shrunk name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package w0

/** PersistentSet. */
typealias b_2 = androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet<Any?>
