// Stand-in for Guava's immutable lists, list transform and entry transformer under the renamed package `collect`.
package collect

/** An immutable list; [builder] collects one. */
abstract class ImmutableSequence(items: List<Any?>) : List<Any?> by items {
    /** Collects elements in order. */
    class Builder {
        private val items = ArrayList<Any?>()

        fun add(item: Any?): Builder = apply { items.add(item) }

        fun build(): ArraySequence = ArraySequence(ArrayList(items))
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

/** An immutable list backed by an array of its elements. */
class ArraySequence(items: List<Any?>) : ImmutableSequence(items)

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
