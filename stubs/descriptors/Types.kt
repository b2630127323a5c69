// Stand-in for the record-descriptor runtime's type factories, under the names each family of tables uses.
package descriptors

/**
 * Builds property types: plain classes (with the descriptor of a described one) and generic
 * classes with their arguments. Each family's TypeFactory is an object of this class, so every
 * name any table uses is here once.
 */
open class Types {
    /** A plain class, or a described one with its descriptor in [nested]; a list in [nested] gives a generic type instead. */
    open fun classType(cls: Class<*>, isNullable: Boolean, nested: Any?): TypeReference =
        if (nested is List<*>) TypeReference.generic(cls, isNullable, nested) else TypeReference.of(cls, isNullable, nested)

    fun simpleType(cls: Class<*>, isNullable: Boolean, nested: Any?): TypeReference = classType(cls, isNullable, nested)
    fun forClass(modelClass: Class<*>, isOptional: Boolean, definition: Any?): TypeReference = classType(modelClass, isOptional, definition)
    fun simple(cls: Class<*>, isNullable: Boolean, nested: Any?): TypeReference = classType(cls, isNullable, nested)
    fun of(cls: Class<*>, isNullable: Boolean, nested: Any?): TypeReference = classType(cls, isNullable, nested)
    fun typeOf(cls: Class<*>, isNullable: Boolean, nested: Any?): TypeReference = classType(cls, isNullable, nested)
    fun ofClass(cls: Class<*>, isNullable: Boolean, nested: Any?): TypeReference = classType(cls, isNullable, nested)
    fun ref(cls: Class<*>, isNullable: Boolean, elementConverter: Any?): TypeReference = classType(cls, isNullable, elementConverter)
    fun genericType(cls: Class<*>, isNullable: Boolean, typeArguments: List<*>): TypeReference = TypeReference.generic(cls, isNullable, typeArguments)
    fun parameterizedType(kotlinClass: Class<*>, isOptional: Boolean, arguments: List<*>): TypeReference = TypeReference.generic(kotlinClass, isOptional, arguments)
    fun generic(cls: Class<*>, isNullable: Boolean, typeArguments: List<*>): TypeReference = TypeReference.generic(cls, isNullable, typeArguments)
    fun parameterized(cls: Class<*>, isNullable: Boolean, typeArguments: List<*>): TypeReference = TypeReference.generic(cls, isNullable, typeArguments)
    fun typeOfGeneric(cls: Class<*>, isNullable: Boolean, typeArguments: List<*>): TypeReference = TypeReference.generic(cls, isNullable, typeArguments)
    fun parameterizedTypeOf(cls: Class<*>, isNullable: Boolean, typeArguments: List<*>): TypeReference = TypeReference.generic(cls, isNullable, typeArguments)
    fun descriptor(cls: Class<*>, isNullable: Boolean, typeArguments: List<*>): TypeReference = TypeReference.generic(cls, isNullable, typeArguments)

    /** A star projection: any value. */
    val starProjection: TypeReference get() = TypeReference.of(null, true, null)
    val STRING: TypeReference get() = TypeReference.of(String::class.javaObjectType, false, null)
    val NULLABLE_STRING: TypeReference get() = TypeReference.of(String::class.javaObjectType, true, null)
    val stringType: TypeReference get() = TypeReference.of(String::class.javaObjectType, false, null)
    val nullableStringType: TypeReference get() = TypeReference.of(String::class.javaObjectType, true, null)
    val stringArgument: TypeReference get() = TypeReference.of(String::class.javaObjectType, false, null)
    val INT: TypeReference get() = TypeReference.of(Int::class.javaObjectType, false, null)
    val NON_NULL_INT: TypeReference get() = TypeReference.of(Int::class.javaObjectType, false, null)
    val NULLABLE_INT: TypeReference get() = TypeReference.of(Int::class.javaObjectType, true, null)
    val intType: TypeReference get() = TypeReference.of(Int::class.javaObjectType, false, null)
    val BOOLEAN: TypeReference get() = TypeReference.of(Boolean::class.javaObjectType, false, null)
    val NULLABLE_BOOLEAN: TypeReference get() = TypeReference.of(Boolean::class.javaObjectType, true, null)
    val booleanType: TypeReference get() = TypeReference.of(Boolean::class.javaObjectType, false, null)
    @get:JvmName("getBooleanTypeCapitalised")
    val BooleanType: TypeReference get() = TypeReference.of(Boolean::class.javaObjectType, false, null)
    val FLOAT: TypeReference get() = TypeReference.of(Float::class.javaObjectType, false, null)
    val NULLABLE_FLOAT: TypeReference get() = TypeReference.of(Float::class.javaObjectType, true, null)
    val floatType: TypeReference get() = TypeReference.of(Float::class.javaObjectType, false, null)
    @get:JvmName("getFloatTypeCapitalised")
    val FloatType: TypeReference get() = TypeReference.of(Float::class.javaObjectType, false, null)
    val nullableFloatType: TypeReference get() = TypeReference.of(Float::class.javaObjectType, true, null)
    val alphaType: TypeReference get() = TypeReference.of(Float::class.javaObjectType, false, null)
    val DOUBLE: TypeReference get() = TypeReference.of(Double::class.javaObjectType, false, null)
    val NULLABLE_DOUBLE: TypeReference get() = TypeReference.of(Double::class.javaObjectType, true, null)
    val NULLABLE_LONG: TypeReference get() = TypeReference.of(Long::class.javaObjectType, true, null)
    val longType: TypeReference get() = TypeReference.of(Long::class.javaObjectType, false, null)
}

/** The arguments of a tag that has none, as the Kotlin tables name them. */
typealias NoArguments = EmptyArguments
