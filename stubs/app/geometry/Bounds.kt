// Stand-in for Compose's Rect under a renamed package; offsets are packed (x in the high 32 bits, y in the low).
package app.geometry

/** A rectangle. */
data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    /** This rectangle moved by the packed [offset]. */
    fun translate(offset: Long): Bounds {
        val dx = Float.fromBits((offset ushr 32).toInt())
        val dy = Float.fromBits(offset.toInt())
        return Bounds(left + dx, top + dy, right + dx, bottom + dy)
    }

    /** Whether the packed point [offset] lies inside (right and bottom edges excluded). */
    fun contains(offset: Long): Boolean {
        val x = Float.fromBits((offset ushr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return x >= left && x < right && y >= top && y < bottom
    }
}
