// Stand-ins for kotlin-reflect's JVM signature helpers under renamed names.
package app.descriptor

/** Escapes a JVM type name for a method descriptor: one character as is, longer ones as `Lname;`. */
class ClassNameEscaper private constructor() : (String) -> CharSequence {
    override fun invoke(name: String): CharSequence = if (name.length > 1) "L$name;" else name

    companion object {
        @JvmField
        val INSTANCE = ClassNameEscaper()
    }
}

/** A member's JVM signature. */
class MemberSignature(val signature: String)
