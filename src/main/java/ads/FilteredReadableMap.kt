/*
 * Wraps a ReadableMap so that keys listed in excludedKeys are hidden from key and entry iteration,
 * while every direct lookup forwards to the source unchanged. Both iterators test each key through
 * a FilterPredicate that reads excludedKeys at every check, so changes to that list show up in
 * later tests.
 */
package ads

import app.bridge2.FilteringIterator
import com.facebook.react.bridge.Dynamic
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableMapKeySetIterator
import com.facebook.react.bridge.ReadableType
import iterators.FilteredKeySetIterator

import java.util.ArrayList
import java.util.HashMap

class FilteredReadableMap : ReadableMap {
    val source: ReadableMap
    val excludedKeys: ArrayList<Any?>
    val entries: FilteringIterator

    override fun getType(name: String): ReadableType {
        return source.getType(name)
    }

    /**
     * The returned map comes straight from the source, so it still contains the excluded keys.
     */
    override fun toHashMap(): HashMap<String, Any?> {
        return source.toHashMap()
    }

    override fun keySetIterator(): ReadableMapKeySetIterator {
        return FilteredKeySetIterator(source.keySetIterator(), FilterPredicate(this, 0))
    }

    override fun isNull(name: String): Boolean {
        return source.isNull(name)
    }

    override fun hasKey(name: String): Boolean {
        // Excluded keys still report as present here, because only iteration hides them.
        return source.hasKey(name)
    }

    override fun getDynamic(name: String): Dynamic {
        return source.getDynamic(name)
    }

    override fun getMap(name: String): ReadableMap? {
        return source.getMap(name)
    }

    override fun getLong(name: String): Long {
        return source.getLong(name)
    }

    override fun getInt(name: String): Int {
        return source.getInt(name)
    }

    override fun getString(name: String): String? {
        return source.getString(name)
    }

    override fun getDouble(name: String): Double {
        return source.getDouble(name)
    }

    override fun getBoolean(name: String): Boolean {
        return source.getBoolean(name)
    }

    override fun getArray(name: String): ReadableArray? {
        return source.getArray(name)
    }

    /**
     * Every call returns a new iterator over the source entries, so each iteration starts from
     * the first entry.
     */
    @Suppress("UNCHECKED_CAST")
    override val entryIterator: Iterator<Map.Entry<String, Any?>> get() = FilteringIterator(source.entryIterator, FilterPredicate(this, 1)) as Iterator<Map.Entry<String, Any?>>

    constructor(source: ReadableMap, excludedKeys: ArrayList<Any?>) {
        this.source = source
        this.excludedKeys = excludedKeys
        val inner = source.entryIterator
        // entries is built once from a single source iterator. Unlike entryIterator, which starts
        // fresh on every call, it can be walked only once per map.
        entries = FilteringIterator(inner, FilterPredicate(this, 1))
    }
}
