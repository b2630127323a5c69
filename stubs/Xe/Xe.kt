// Stand-in for the record-descriptor runtime under its shrunk names in package `Xe`.
package Xe

import descriptors.TypeReference

/** The visibility. */
object q_2 {
    @JvmField val PUBLIC = descriptors.Visibility.PUBLIC
}

/** The empty tag array. */
object e_2 {
    @JvmField val a: Array<app.textlayout.TaggedHolder> = arrayOf()
}

/** Type factories: [a] a plain or described class, [b] a generic one; [f] Float, [i] String, [k] Boolean. */
object p_2 {
    fun a(cls: Class<*>, isNullable: Boolean, nested: Any?): TypeReference = TypeReference.of(cls, isNullable, nested)
    fun b(cls: Class<*>, isNullable: Boolean, typeArguments: List<*>): TypeReference = TypeReference.generic(cls, isNullable, typeArguments)
    @JvmField val f: TypeReference = TypeReference.of(Float::class.javaObjectType, false, null)
    @JvmField val i: TypeReference = TypeReference.of(String::class.java, false, null)
    @JvmField val k: TypeReference = TypeReference.of(Boolean::class.javaObjectType, false, null)
}
