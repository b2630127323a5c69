// Compose's DrawScope under a renamed package.
package drawing

/** The scope of a draw call. */
typealias DrawingScope = androidx.compose.ui.graphics.drawscope.DrawScope
