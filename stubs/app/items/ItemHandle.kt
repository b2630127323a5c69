// Stand-in for a lazy-layout item handle (renamed package): the entry it shows.
package app.items

/** A keyed entry. */
class ItemEntry(val key: Any?)

/** Handle to one item of a lazy layout. */
class ItemHandle(private val entry: ItemEntry) {
    fun entry(): ItemEntry = entry
}
