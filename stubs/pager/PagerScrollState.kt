// Stand-in for Compose's PagerState under a renamed name: current page, its offset fraction and the page count.
package pager

/** A pager's scroll state, as far as its saver reads it. */
class PagerScrollState(currentPage: Int = 0, currentPageOffsetFraction: Float = 0f, private val pageCount: Int) {
    val position = PagerScrollPosition(currentPage, currentPageOffsetFraction)

    fun pageCount(): Int = pageCount
}

/** The current page and the fraction of a page it is scrolled off (-0.5..0.5 in a settled pager). */
class PagerScrollPosition(private val currentPage: Int, private val pageOffsetFraction: Float) {
    fun currentPage(): Int = currentPage
    fun pageOffsetFraction(): Float = pageOffsetFraction
}
