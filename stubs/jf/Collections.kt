// Stand-in for the shrunk names of Kotlin's collection functions: `s_2.b0` removeAll, `y_2.K` plus and `y_2.O` toMap.
package jf

/** Mutable-list functions. */
object s_2 {
    @JvmStatic
    fun b0(list: MutableList<*>, predicate: (Any?) -> Any?): Boolean = list.removeAll { predicate(it) as Boolean }
}

/** Map functions. */
object y_2 {
    @JvmStatic
    fun K(first: Map<*, *>, second: Map<*, *>): Map<*, *> = first + second

    @JvmStatic
    fun <K, V> O(pairs: Iterable<Pair<K, V>>): Map<K, V> = pairs.toMap()
}
