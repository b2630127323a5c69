// Stand-ins for Kotlin's lazy value under renamed names.
package app.lazyutil

import app.lazy.LazyValue

/** Creates lazy values. */
object Lazies {
    /** A value that [initializer] gives on first read. */
    @JvmStatic
    fun create(initializer: () -> Any?): LazyValue {
        val value = lazy(initializer)
        return LazyValue { value.value }
    }
}
