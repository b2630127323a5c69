// Stand-in for kotlin-reflect's indexed table (a string or type table read by index) under a renamed name.
package indexing

/** Reads an entry by its index. */
fun interface IndexedSource {
    fun get(index: Int): Any?
}
