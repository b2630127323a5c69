// Stand-in for expo-modules-core's conversion of native results into JS values.
package conversion

import android.os.Bundle

/** Kind 6 turns a result into what the JS side receives: maps, lists, strings, numbers, booleans; described records become maps. */
object ValueConverter {
    fun convert(kind: Int, value: Any?): Any? {
        require(kind == 6) { "Unknown conversion kind $kind" }
        return toJs(value)
    }

    private fun toJs(value: Any?): Any? = when (value) {
        null, Unit -> null
        is String, is Boolean, is Number -> value
        is Char -> value.toString()
        is Enum<*> -> value.name
        is Bundle -> value.keySet().associateWith { toJs(@Suppress("DEPRECATION") value.get(it)) }
        is Map<*, *> -> value.entries.associate { (k, v) -> k.toString() to toJs(v) }
        is Iterable<*> -> value.map(::toJs)
        is Array<*> -> value.map(::toJs)
        is IntArray -> value.toList()
        is LongArray -> value.toList()
        is DoubleArray -> value.toList()
        is FloatArray -> value.toList()
        is BooleanArray -> value.toList()
        is ByteArray -> value.toList()
        else -> descriptors.Records.toMap(value) ?: value.toString()
    }
}
