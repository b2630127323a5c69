// Stand-in for Compose foundation's ContentInViewNode (bring-into-view scrolling).
package app.relocation

import app.geometry.Bounds
import app.tasks.LayoutConstraints
import app.tasks.RequestQueue
import app.tasks.Waiter

/** A vertically scrolling viewport of [viewport] bounds that brings requested bounds into view. */
class ScrollState(var viewport: Bounds) {
    val requestQueue = RequestQueue()
    var pendingFocus = false
    var focusedBounds: () -> Any? = { null }

    /** The viewport's packed size (width high, height low). */
    val viewportSize: Long
        get() = packed(viewport.right - viewport.left, viewport.bottom - viewport.top)

    fun containerSize(): Long = viewportSize

    /** Whether [bounds] lie wholly inside the viewport. */
    fun isFullyVisible(bounds: Bounds): Boolean =
        bounds.top >= viewport.top && bounds.bottom <= viewport.bottom &&
            bounds.left >= viewport.left && bounds.right <= viewport.right

    /** The packed offset that scrolls [bounds] into a container of [size] (vertical only). */
    fun relocationOffset(bounds: Bounds, size: Long, @Suppress("UNUSED_PARAMETER") current: Long): Long {
        val height = Float.fromBits(size.toInt())
        val dy = when {
            bounds.top < 0f -> bounds.top
            bounds.bottom > height -> minOf(bounds.bottom - height, bounds.top)
            else -> 0f
        }
        return packed(0f, dy)
    }

    companion object {
        private fun packed(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        /** The vertical scroll that brings the newest waiting request into a viewport of the given height. */
        @JvmStatic
        fun calculateScrollDelta(node: ScrollState, constraints: LayoutConstraints, @Suppress("UNUSED_PARAMETER") offset: Long): Float {
            val requests = node.requestQueue.requests
            if (requests.size == 0) return 0f
            val bounds = (requests.content[requests.size - 1] as Waiter).currentBounds.invoke() as Bounds? ?: return 0f
            val top = node.viewport.top
            val bottom = top + constraints.viewportHeight
            return when {
                bounds.top < top -> bounds.top - top
                bounds.bottom > bottom -> minOf(bounds.bottom - bottom, bounds.top - top)
                else -> 0f
            }
        }
    }
}
