// Compose ui's ContentDrawScope (a draw scope that can draw the node's content) under a renamed name.
package app.node

typealias NodeDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
