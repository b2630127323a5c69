// Stand-in for Kotlin's Lazy under a renamed name.
package holders

typealias ValueHolder<T> = Lazy<T>
