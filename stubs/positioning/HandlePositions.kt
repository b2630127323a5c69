// Stand-in for Compose's selection handle position calculation (renamed package).
package positioning

import selection.HandleManager

/** The handle's offset: at the layout's start or end edge, mid-height of the size. */
object HandlePositions {
    @JvmStatic
    fun calculate(layout: Any?, manager: HandleManager, isStart: Boolean, size: Long): Long {
        val width = (size ushr 32).toInt()
        val height = size.toInt()
        val x = if (isStart) 0f else width.toFloat()
        val y = height / 2f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
