// Stand-in for Compose foundation's Android overscroll configuration (the local overscroll factory) under a renamed name.
package app.layout

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Density

/** What an edge-effect overscroll is built from: context, density, glow colour and drawing padding. */
data class ContextConfig(
    val context: Context,
    val measure: Density,
    val timeout: Long,
    val insets: PaddingValues,
)
