// Stand-in for Compose's bring-into-view responder node under a renamed package.
package app.relocation

import app.geometry.Bounds
import app.layout.Coordinates
import app.nodes.BoundsSource

/** Brings a child's bounds into the view of [scrollState]. */
class RelocationNode(val scrollState: ScrollState) {
    companion object {
        /** The source's bounds (or the whole layout) in the coordinates' parent; null when the source has none. */
        @JvmStatic
        fun localBounds(node: RelocationNode, coordinates: Coordinates, source: BoundsSource): Bounds? {
            val local = source.bounds() ?: return null
            val parent = coordinates.boundsInParent
            return Bounds(local.left + parent.left, local.top + parent.top, local.right + parent.left, local.bottom + parent.top)
        }
    }
}
