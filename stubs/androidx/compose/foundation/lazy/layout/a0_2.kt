// Stand-in for Compose foundation's NearestRangeKeyIndexMap under its shrunk name: item keys to indexes over a range.
package androidx.compose.foundation.lazy.layout

import app.lazylist.ListContent
import app.ranges.IndexRange

/** Maps the keys of the items in [range] (clamped to the content) to their indexes. */
class a0_2(range: IndexRange, content: ListContent) {
    private val indexes = HashMap<Any, Int>()

    init {
        for (index in maxOf(range.first, 0)..minOf(range.last, content.itemCount - 1)) {
            indexes[content.keyAt(index)] = index
        }
    }

    /** The index of the item with [key], or -1 outside the range. */
    fun indexOf(key: Any): Int = indexes[key] ?: -1
}
