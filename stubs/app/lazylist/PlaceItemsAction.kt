// Stand-in for a merged lazy-list placement lambda class (renamed package) known by its kind 0.
package app.lazylist

import app.placement.Placeable
import app.placement.PlacementScope
import androidx.compose.ui.unit.IntOffset

/** Kind 0 places each (placeable, offset) pair of [entries] at its offset, in order. */
class PlaceItemsAction(private val kind: Int, private val entries: List<*>) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {
        require(kind == 0) { "Unknown placement kind $kind" }
        entries.forEach {
            val pair = it as Pair<*, *>
            PlacementScope.placeAt(scope, pair.first as Placeable, (pair.second as IntOffset).packedValue)
        }
    }
}
