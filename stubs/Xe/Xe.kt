// Stand-in for the record-descriptor runtime under its shrunk names in package `Xe`.
package Xe

typealias f_2 = descriptors.ClassDescriptor
typealias h_2 = descriptors.PropertyDescriptor
typealias m_2 = descriptors.TypeReference

typealias i_2 = descriptors.Accessor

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
    fun a(cls: Class<*>, isNullable: Boolean, nested: Any?): m_2 = m_2.of(cls, isNullable, nested)
    fun b(cls: Class<*>, isNullable: Boolean, typeArguments: List<*>): m_2 = m_2.generic(cls, isNullable, typeArguments)
    @JvmField val f: m_2 = m_2.of(Float::class.javaObjectType, false, null)
    @JvmField val i: m_2 = m_2.of(String::class.java, false, null)
    @JvmField val k: m_2 = m_2.of(Boolean::class.javaObjectType, false, null)
}
