// Stand-in for Compose's GridItemSpan under a renamed name: how many cells of a line an item takes.
package lazygrid

/** The span of a grid item in cells of its line. */
data class ItemSpan(val currentLineSpan: Int) {
    /** The span as GridItemSpan packs it. */
    val packedValue: Long get() = currentLineSpan.toLong()
}
