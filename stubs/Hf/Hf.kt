// kotlin-reflect's internal class implementation, its lazy data and its callables (internal there).
package Hf

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

/** A reflected class whose member data is computed lazily into [C]. */
abstract class B_2(@JvmField val C: Lazy<x_2>)

/** The member data of a reflected class: [a] lists its non-static members. */
fun interface x_2 {
    fun a(): Collection<s_2>
}

/** A reflected callable, read through its descriptor [r]. */
fun interface s_2 {
    fun r(): CallableMemberDescriptor
}
