// Stand-in for Compose's ContentDrawScope and DrawContext under the renamed package `drawscope`.
package drawscope

import android.graphics.Canvas

/** Draws a node's content; [center] is the packed centre of its area. */
interface ContentDrawer {
    fun center(): Long
    fun drawContext(): DrawContext
    fun drawContent()
}

/** The canvas, size and transform a draw runs with. */
interface DrawContext {
    val transform: Any
    fun size(): Long
    fun canvas(): Canvas
}
