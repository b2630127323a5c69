// Stand-in for Kotlin's Lazy under a renamed name.
package app.lazy

/** A value computed once. */
fun interface LazyValue {
    fun getValue(): Any?
}
