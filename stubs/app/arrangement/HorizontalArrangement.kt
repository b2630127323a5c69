// Compose foundation-layout's Arrangement.Horizontal under a renamed name (a thin subinterface Java callers can name).
package app.arrangement

import androidx.compose.foundation.layout.Arrangement

/** Places children along a row. */
interface HorizontalArrangement : Arrangement.Horizontal
