// androidx.collection's FloatList as the shrunk code reads it: content [a], size [b], element b(i).
package w

import androidx.collection.FloatList

/** A read view of [list]. */
class w_2(private val list: FloatList) {
    val a: FloatArray
        get() = FloatArray(list.size) { list[it] }

    val b: Int
        get() = list.size

    fun b(index: Int): Float = list[index]

    fun c(): String = list.toString()
}
