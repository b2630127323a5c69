// Stand-in for Compose's lazy-list state, scroll position, content and item provider under renamed names.
package app.lazylist

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.ranges.IndexRange

/** Item keys of a lazy list. */
open class ListContent(private val keys: List<Any>) {
    val itemCount: Int get() = keys.size

    fun keyAt(index: Int): Any = keys[index]
}

/** The scope items are composed in. */
class ItemScope

/** The range of items near the first visible one. */
class ScrollPosition {
    val nearestRange: State<Any?> = mutableStateOf(IndexRange(0, 0))
}

/** A lazy list's state. */
class ListState {
    val scrollPosition = ScrollPosition()
}

/** The items of a list for its state, with the key-to-index map of the nearest range. */
class ListItemProvider(val state: ListState, val content: ListContent, val itemScope: ItemScope, val keyIndexMap: Any)
