// Stand-in for a shrunk helper class; `e` builds the KType of a container class of one element type, `f` provides a composition-local value.
package com.horcrux.svg

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

object E0_2 {
    /** `e(String::class.java, List::class.java)` is `typeOf<List<String>>()`. */
    @JvmStatic
    fun e(element: Class<*>, container: Class<*>): KType =
        Reflection.typeOf(container, KTypeProjection.invariant(Reflection.typeOf(element)))

    /** `local provides value`: [value] handed to the readers of [local]. */
    @JvmStatic
    fun <T> f(value: T, local: androidx.compose.runtime.ProvidableCompositionLocal<T>): androidx.compose.runtime.ProvidedValue<T> =
        local provides value

    /** Null check of a parameter that is an enum unboxed to an int, where 0 stands for null. */
    @JvmStatic
    fun s(value: Int, name: String) {
        if (value == 0) throw NullPointerException("Parameter specified as non-null is null: parameter $name")
    }

    /** A builder that starts with [prefix]. */
    @JvmStatic
    fun n(prefix: String): StringBuilder = StringBuilder(prefix)

    /** Opens a trace section named [prefix] + [name]. */
    @JvmStatic
    fun v(prefix: String, name: String) = android.os.Trace.beginSection(prefix + name)

    /** [prefix] followed by [value]: `i(3, "Unrecognized: ")` is "Unrecognized: 3". */
    @JvmStatic
    fun i(value: Int, prefix: String): String = prefix + value
}
