// Stand-in for the shrunk name of Compose foundation's NestedScrollScope as the mouse-wheel scroll loop calls it.
package G

/** Scrolls by an offset (packed x/y floats) from a nested-scroll source; [a] returns what was consumed. */
fun interface p1_2 {
    fun a(source: Int, offset: Long): Long
}
