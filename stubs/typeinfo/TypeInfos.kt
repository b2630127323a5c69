// Stand-in for expo-modules-core's type information, which reads a described class's fields from its descriptor table.
package typeinfo

import app.textlayout.TaggedHolder
import descriptors.ClassDescriptor
import descriptors.PropertyDescriptor
import descriptors.TypeReference
import kotlin.reflect.KClass

/** The converter key: a type and whether it admits null. */
open class ConverterInput(val info: TypeInfo, val nullability: components.NullabilityFlag)

/** A type's class; [introspection] gives its fields when its class has a descriptor table. */
class TypeInfo(val cls: Class<*>?) {
    fun kClass(): KClass<*> = requireNotNull(cls) { "A star projection has no class" }.kotlin

    fun introspection(): Introspection? = cls?.let { ClassDescriptor.of(it) }?.let(::Introspection)
}

/** The fields of a described class, from its table. */
class Introspection(descriptor: ClassDescriptor) {
    val fields: List<IntrospectedField> = descriptor.properties.filterNotNull().map(::IntrospectedField)
}

/** One field of a described class: its name, type and tags; [set] writes it by its index. */
class IntrospectedField(private val property: PropertyDescriptor) {
    val name: String get() = property.name
    val type: Any? get() = property.type
    val annotations: List<FieldAnnotation>
        get() = property.tags.filterIsInstance<TaggedHolder>().map { FieldAnnotation(it.source as? Class<*>, it.cache as? Map<*, *> ?: emptyMap<String, Any?>()) }

    fun set(instance: Any?, value: Any?) = property.set(instance, value)
}

/** A tag on a field: its annotation class and arguments. */
class FieldAnnotation(val type: Class<*>?, val arguments: Map<*, *>)

/** Type information for a property's type, as the table gives it, or a class. */
object TypeInfos {
    fun of(type: Any?): TypeInfo = TypeInfo((type as? TypeReference)?.type ?: type as? Class<*>)
}
