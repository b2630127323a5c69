// androidx.collection's ScatterSet under a renamed name.
package hashing

typealias SlotHashSet = androidx.collection.ScatterSet<Any?>
