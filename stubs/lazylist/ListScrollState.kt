// Stand-in for Compose's LazyListState under a renamed name: the first visible item and its scroll offset.
package lazylist

/** A lazy list's scroll state, as far as its saver reads it. */
class ListScrollState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    val position = ListScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset)
}

/** The first visible item's index and how far it is scrolled off. */
class ListScrollPosition(private val index: Int, private val offset: Int) {
    init {
        require(index >= 0) { "Index should be non-negative ($index)" }
    }

    fun index(): Int = index
    fun offset(): Int = offset
}
