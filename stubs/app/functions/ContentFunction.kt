// Stand-in for a lazy layout's item-content lambda under a renamed package.
package app.functions

/** Item content, given the item's index. */
fun interface ContentFunction {
    fun content(index: Int): Any?
}
