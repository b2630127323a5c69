// Kotlin's CollectionsKt under a shrunk name: `L0` is sortedWith, `j0` contains, `E0` plus.
package jf

/** Collection functions. */
object n_2 {
    @JvmStatic
    fun <T> L0(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    @JvmStatic
    fun j0(items: Iterable<*>, element: Any?): Boolean = items.contains(element)

    @JvmStatic
    fun <T> E0(items: Collection<T>, element: T): List<T> = items.plus(element)
}
