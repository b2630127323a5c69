// androidx.graphics.shapes' positive modulo by 1 (internal there), under a shrunk name.
package t2

/** Float helpers of the shape morphing code. */
object r {
    /** [x] wrapped into [0, 1). */
    @JvmStatic
    fun c(x: Float): Float = (x % 1f + 1f) % 1f
}
