// Compose runtime's Recomposer and its State under their shrunk names.
package androidx.compose.runtime

/** Recomposer. */
typealias v0_2 = Recomposer

/** Recomposer.State. */
typealias s0_2 = Recomposer.State
