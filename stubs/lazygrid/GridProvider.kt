// Stand-ins for Compose foundation's LazyGridState, its interval content and LazyGridItemProviderImpl under renamed names.
package lazygrid

import androidx.compose.foundation.lazy.layout.H_2
import androidx.compose.foundation.lazy.layout.a0_2
import androidx.compose.runtime.mutableStateOf
import app.ranges.IndexRange

/** A lazy grid's item keys. */
class GridContent(keys: List<Any>) : app.lazylist.ListContent(keys)

/** The range of items near the first visible one, as a state. */
class GridScrollRange(initial: IndexRange) {
    private val range = mutableStateOf<Any?>(initial)

    val nearestRange: H_2 = object : H_2 {
        override val value: Any? get() = range.value
    }
}

/** A lazy grid's state, as its item provider reads it. */
class GridState(nearestRange: IndexRange = IndexRange(0, 0)) {
    val scrollPosition = GridScrollRange(nearestRange)
}

/** A grid's items for its state, with the key-to-index map of the nearest range. */
class GridItemProviderImpl(val state: GridState, val content: GridContent, val keyIndexMap: a0_2)

/** LazyGridItemProviderImpl's constructor under the renamed name. */
fun GridItemProvider(state: GridState, content: GridContent, keyIndexMap: a0_2): GridItemProviderImpl =
    GridItemProviderImpl(state, content, keyIndexMap)
