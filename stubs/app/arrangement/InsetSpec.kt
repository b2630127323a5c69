// Compose foundation-layout's WindowInsets under a renamed name (a thin subinterface Java callers can name).
package app.arrangement

import androidx.compose.foundation.layout.WindowInsets

/** Insets of a window side by side. */
interface InsetSpec : WindowInsets
