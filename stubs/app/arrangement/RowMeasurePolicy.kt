// Compose ui's MeasurePolicy, as a row's policy, under a renamed name (a thin subinterface Java callers can name).
package app.arrangement

import androidx.compose.ui.layout.MeasurePolicy

/** Measures and places the children of a row. */
interface RowMeasurePolicy : MeasurePolicy
