// Stand-in for a shrunk helper class; `e` builds the KType of a container class of one element type.
package com.horcrux.svg

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

object E0_2 {
    /** `e(String::class.java, List::class.java)` is `typeOf<List<String>>()`. */
    @JvmStatic
    fun e(element: Class<*>, container: Class<*>): KType =
        Reflection.typeOf(container, KTypeProjection.invariant(Reflection.typeOf(element)))
}
