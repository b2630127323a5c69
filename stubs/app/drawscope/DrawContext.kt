// Stand-in for Compose's DrawContext under a renamed package: the canvas and packed size a draw runs with.
package app.drawscope

import android.graphics.Canvas

/** The canvas of a draw and its size, packed width-high, height-low as float bits. */
interface DrawContext {
    fun currentCanvas(): Canvas
    fun packedSize(): Long
    fun updatePackedSize(size: Long)
}
