// Stand-in for Compose's LayoutCoordinates under a renamed package.
package app.layout

import app.geometry.Bounds

/** Where a layout sits in its parent. */
class Coordinates(val boundsInParent: Bounds)
