// Stand-in for @expo/ui's merged lambda class (npm only); of its bodies only kind 6, the Badge content's layout, is called, and no body is in the tree.
package app.ui.lambdas

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** Kind 6: measures the content with the given constraints and places it at its own size. */
class ListenerLambda(kind: Int) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    init {
        require(kind == 6) { "kind $kind's body isn't in the tree" }
    }

    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }
}
