// Stand-in for Compose foundation's Android edge-effect overscroll effect under a renamed name.
package app.layout

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Density
import uinode.BaseNode

/** An overscroll effect built from a [ContextConfig]'s values; its node draws the edge effects. */
class ContextBundle(
    val context: Context,
    val density: Density,
    val glowColor: Long,
    val drawPadding: PaddingValues,
) : PageProvider {
    override val node: BaseNode = BaseNode()
}
