// Stand-in for a react-native key iterator that skips keys (renamed package).
package iterators

import ads.FilterPredicate
import com.facebook.react.bridge.ReadableMapKeySetIterator

/** Yields the source's keys that the predicate accepts. */
class FilteredKeySetIterator(
    private val source: ReadableMapKeySetIterator,
    private val predicate: FilterPredicate,
) : ReadableMapKeySetIterator {
    private var pending: String? = null

    override fun hasNextKey(): Boolean {
        while (pending == null && source.hasNextKey()) {
            pending = source.nextKey().takeIf { predicate.matches(it) }
        }
        return pending != null
    }

    override fun nextKey(): String {
        if (!hasNextKey()) throw NoSuchElementException()
        return pending!!.also { pending = null }
    }
}
