// Stand-in for Compose's LazyGridState under a renamed name: the first visible item and its scroll offset.
package lazygrid

/** A lazy grid's scroll state, as far as its saver reads it. */
class GridScrollState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    val position = GridScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset)
}

/** The first visible item's index and how far it is scrolled off. */
class GridScrollPosition(private val index: Int, private val offset: Int) {
    init {
        require(index >= 0) { "Index should be non-negative ($index)" }
    }

    fun index(): Int = index
    fun offset(): Int = offset
}
