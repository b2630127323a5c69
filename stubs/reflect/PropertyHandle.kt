// Stand-in for the shrunk name of kotlin-reflect's KProperty1 under the package `reflect`.
package reflect

typealias PropertyHandle = kotlin.reflect.KProperty1<*, *>
