// Stand-in for Kotlin's `toCollection(ArrayList())` under the renamed package `util`.
package util

/** Lists. */
object ListUtils {
    fun <T> toArrayList(items: Iterable<T>): ArrayList<T> = items.toCollection(ArrayList())
}
