// Compose foundation's legacy text-field types (Kotlin-internal) under shrunk names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package T

/** LegacyTextFieldState. */
typealias e0_2 = androidx.compose.foundation.text.LegacyTextFieldState

/** TextDelegate. */
typealias m0_2 = androidx.compose.foundation.text.TextDelegate

/** TextLayoutResultProxy. */
typealias D0_2 = androidx.compose.foundation.text.TextLayoutResultProxy
