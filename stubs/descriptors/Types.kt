// Stand-in for the record-descriptor runtime's type factories, under the names each family of tables uses.
package descriptors

/**
 * Builds property types: plain classes (with the descriptor of a described one) and generic
 * classes with their arguments. Each family's TypeFactory is an object of this class, so every
 * name any table uses is here once.
 */
open class Types {
    fun classType(cls: Class<*>, nullable: Boolean, nested: Any?): TypeReference = TypeReference.of(cls, nullable, nested)
    fun genericType(cls: Class<*>, nullable: Boolean, arguments: List<*>): TypeReference = TypeReference.generic(cls, nullable, arguments)

    val STRING: TypeReference get() = TypeReference.of(String::class.java, false, null)
    val NULLABLE_STRING: TypeReference get() = TypeReference.of(String::class.java, true, null)
    val INT: TypeReference get() = TypeReference.of(Int::class.javaObjectType, false, null)
    val NULLABLE_INT: TypeReference get() = TypeReference.of(Int::class.javaObjectType, true, null)
    val BOOLEAN: TypeReference get() = TypeReference.of(Boolean::class.javaObjectType, false, null)
    val NULLABLE_BOOLEAN: TypeReference get() = TypeReference.of(Boolean::class.javaObjectType, true, null)
}

/** The arguments of a tag that has none, as the Kotlin tables name them. */
typealias NoArguments = EmptyArguments
