// Compose's Outline under a renamed name.
package graphics

/** The outline of a shape. */
typealias ShapeOutline = androidx.compose.ui.graphics.Outline
