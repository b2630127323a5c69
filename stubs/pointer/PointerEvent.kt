// Stand-in for a pointer event of a drag gesture (renamed package).
package pointer

/** A pointer at ([x], [y]) with its [value]; [side] 0 is left, 1 right. */
data class PointerEvent(val x: Float, val y: Float, val value: Float, val side: Int)
