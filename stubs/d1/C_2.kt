// Compose ui's `Modifier.layout` under a shrunk name. Of ui.layout's four public (Modifier, lambda) modifiers it is `layout`: its lambda (ListenerLambda kind 6) measures and places the content, as @expo/ui's Badge content box does (`Modifier.layout { measurable, constraints -> ... }`).
package d1

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints

/** Layout modifiers. */
object C_2 {
    @JvmStatic
    fun j(modifier: Modifier, measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier = modifier.layout(measure)
}
