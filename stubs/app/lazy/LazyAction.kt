// The shrunk name of Kotlin's Function0 in this package.
package app.lazy

typealias LazyAction = () -> Unit
