// androidx.collection's MutableScatterSet under a renamed name.
package app.collection

typealias NodeSet = androidx.collection.MutableScatterSet<Any?>
