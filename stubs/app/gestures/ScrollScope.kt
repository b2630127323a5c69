// Stand-in for Compose foundation's ScrollScope under a renamed package.
package app.gestures

/** Scrolls by a delta and answers the part consumed. */
fun interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}
