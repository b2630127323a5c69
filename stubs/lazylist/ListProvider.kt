// Stand-ins for Compose foundation's LazyListState, its interval content and LazyListItemProviderImpl under renamed names.
package lazylist

import androidx.compose.foundation.lazy.layout.a0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.ranges.IndexRange

/** A lazy list's item keys. */
typealias ListContent = app.lazylist.ListContent

/** The range of items near the first visible one. */
class ListScrollRange(initial: IndexRange) {
    val nearestRange: State<Any?> = mutableStateOf(initial)
}

/** A lazy list's state, as its item provider reads it. */
class ListState(nearestRange: IndexRange = IndexRange(0, 0)) {
    val scrollPosition = ListScrollRange(nearestRange)
}

/** A list's items for its state, with the key-to-index map of the nearest range. */
class ListItemProviderImpl(val state: ListState, val content: ListContent, val keyIndexMap: a0_2)

/** LazyListItemProviderImpl's constructor under the renamed name. */
fun ListItemProvider(state: ListState, content: ListContent, keyIndexMap: a0_2): ListItemProviderImpl =
    ListItemProviderImpl(state, content, keyIndexMap)
