// androidx.collection's MutableScatterSet as the shrunk code reads it: metadata [a], elements [b], add `a`, remove `i`.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package w

import androidx.collection.MutableScatterSet

/** A scatter set read through its metadata words and element slots. */
class K_2(private val set: MutableScatterSet<Any?> = MutableScatterSet()) {
    val a: LongArray
        get() = set.metadata

    val b: Array<Any?>
        get() = set.elements

    fun a(element: Any?): Boolean = set.add(element)

    fun i(element: Any?): Boolean = set.remove(element)
}
