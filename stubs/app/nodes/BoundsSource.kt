// Stand-in for the bounds provider of Compose's bring-into-view request under a renamed package.
package app.nodes

import app.geometry.Bounds

/** The local bounds to bring into view; null for the whole layout. */
fun interface BoundsSource {
    fun bounds(): Bounds?
}
