/*
 * Holds three ShapeSpec values together, with data-class equality and copy.
 */
package app.ui.callbacks

import graphics.ShapeSpec

data class TripleState(
    val first: ShapeSpec,
    val second: ShapeSpec,
    val third: ShapeSpec
)
