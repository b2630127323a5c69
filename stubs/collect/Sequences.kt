// Guava's immutable lists (the tree's FrozenList names), list transform and entry transformer under the renamed package `collect`.
package collect

/** Guava's ImmutableList under another renamed name: the tree's FrozenList. */
typealias ImmutableSequence = FrozenList

/** Guava's RegularImmutableList under another renamed name. */
typealias ArraySequence = RegularFrozenList

/** Turns a map entry's key and value into a new value. */
fun interface PairTransformer {
    fun transform(key: Any?, value: Any?): Any?
}

/** A map whose lists of values are transformed per key by [mapper]. */
class TransformingMap(val mapper: PairTransformer)

/** A one-argument function: [mapper] applied to [key] and each value. */
class KeyedMapper(val mapper: PairTransformer, val key: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = mapper.transform(key, value)
}

/** List helpers. */
object Sequences {
    /** A view of [list] with [function] applied to each element. */
    @JvmStatic
    fun transform(list: List<*>, function: (Any?) -> Any?): List<Any?> = list.map(function)
}
