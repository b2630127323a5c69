// androidx.collection's object list and scatter map under renamed names.
package app.collection

typealias ObjectList = androidx.collection.ObjectList<*>

typealias MutableObjectList = androidx.collection.MutableObjectList<Any?>

typealias ScatterMap = androidx.collection.MutableScatterMap<Any?, Any?>
