/*
 * Wraps a source iterator and yields only items the predicate accepts, keeping the next accepted
 * item buffered one step ahead: the constructor fetches the first match, and each next() hands out
 * the buffer and refills it from the source.
 */
package app.bridge2

import ads.FilterPredicate

// Yields only the items accepted by the predicate; a null item ends the iteration.
class FilteringIterator(iterator: Iterator<Any?>, private val predicate: FilterPredicate) : Iterator<Any?> {
    private val sourceIterator = iterator
    private var nextItem: Any? = null

    init {
        var hasAtLeastOneItem = false
        while (sourceIterator.hasNext()) {
            val item = sourceIterator.next()
            if (predicate.matches(item)) {
                hasAtLeastOneItem = true
                nextItem = item
                break
            }
        }
        if (!hasAtLeastOneItem) {
            nextItem = null
        }
    }

    override fun hasNext(): Boolean {
        return nextItem != null
    }

    override fun next(): Any? {
        // Throws NullPointerException once the buffer is empty, so check hasNext() before every
        // call.
        val result = nextItem!!
        while (sourceIterator.hasNext()) {
            val item = sourceIterator.next()
            if (predicate.matches(item)) {
                nextItem = item
                return result
            }
        }
        nextItem = null
        return result
    }
}
