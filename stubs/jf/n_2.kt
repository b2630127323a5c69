// Stand-in for the shrunk name of Kotlin's CollectionsKt: `j0` is contains.
package jf

/** Collection helpers. */
object n_2 {
    @JvmStatic
    fun j0(items: Iterable<*>, element: Any?): Boolean = items.contains(element)
}
