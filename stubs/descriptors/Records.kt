// Stand-in for the record-descriptor runtime's record converter (JS-like maps to described objects and back).
package descriptors

import android.graphics.Color
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.textlayout.TaggedHolder
import expo.modules.kotlin.exception.CodedException
import records.RequiredField

/**
 * Converts a map from the JS side into a described record or props object through its table, and
 * a described object back into a map. Records take their tagged fields, props all properties.
 */
object Records {
    fun isDescribed(cls: Class<*>): Boolean = ClassDescriptor.of(cls) != null

    /** A new instance of the described class, each field present in [value] converted by its type and set by index. */
    fun fromMap(descriptor: ClassDescriptor, value: Any?): Any {
        val map = value as? Map<*, *>
            ?: throw CodedException("ERR_RECORD_CAST", "Cannot convert '$value' to ${descriptor.targetClass.simpleName}", null)
        val ctor = descriptor.targetClass.getDeclaredConstructor().apply { isAccessible = true }
        val instance = ctor.newInstance()
        for (property in fields(descriptor)) {
            if (!map.containsKey(property.name)) {
                if (property.tags.any { (it as? TaggedHolder)?.source == RequiredField::class.java }) {
                    throw CodedException("ERR_FIELD_REQUIRED", "Field '${property.name}' of ${descriptor.targetClass.simpleName} is required", null)
                }
                continue
            }
            try {
                val type = property.type as? TypeReference
                val current = if (type?.type?.let { MutableState::class.java.isAssignableFrom(it) } == true) property.get(instance) else null
                property.set(instance, convert(map[property.name], type, current))
            } catch (e: RuntimeException) {
                if (e is IndexOutOfBoundsException) throw e
                throw CodedException("ERR_FIELD_CAST", "Cannot set field '${property.name}' of ${descriptor.targetClass.simpleName} to '${map[property.name]}'", e)
            }
        }
        return instance
    }

    /** The described object's fields by name, as JS values; a record without a table gives its fields; else null. */
    fun toMap(instance: Any): Map<String, Any?>? {
        val descriptor = ClassDescriptor.of(instance.javaClass)
        if (descriptor == null) {
            if (instance !is Record) return null
            return instance.javaClass.declaredFields.filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) && !it.isSynthetic }
                .associate { it.isAccessible = true; it.name to jsValue(it.get(instance)) }
        }
        return fields(descriptor).associate { it.name to jsValue(it.get(instance)) }
    }

    /** A value for a property of [type]; [current] is the property's value now (a MutableState gets the new value). */
    fun convert(value: Any?, type: TypeReference?, current: Any? = null): Any? {
        val cls = type?.type ?: return value
        if (MutableState::class.java.isAssignableFrom(cls)) {
            val inner = convert(value, type.arguments.firstOrNull() as? TypeReference)
            @Suppress("UNCHECKED_CAST")
            (current as? MutableState<Any?>)?.let { it.value = inner; return it }
            return mutableStateOf(inner)
        }
        if (value == null) return null
        fun cast(): Nothing = throw CodedException("ERR_FIELD_CAST", "Cannot convert '$value' to $type", null)
        val nested = type.descriptor() ?: if (value is Map<*, *>) ClassDescriptor.of(cls) else null
        return when {
            nested != null -> fromMap(nested, value)
            cls == Any::class.java -> value
            cls == String::class.java -> value as? String ?: cast()
            cls == Boolean::class.javaObjectType || cls == Boolean::class.javaPrimitiveType -> value as? Boolean ?: cast()
            cls == Int::class.javaObjectType || cls == Int::class.javaPrimitiveType -> (value as? Number ?: cast()).toInt()
            cls == Long::class.javaObjectType || cls == Long::class.javaPrimitiveType -> (value as? Number ?: cast()).toLong()
            cls == Float::class.javaObjectType || cls == Float::class.javaPrimitiveType -> (value as? Number ?: cast()).toFloat()
            cls == Double::class.javaObjectType || cls == Double::class.javaPrimitiveType -> (value as? Number ?: cast()).toDouble()
            cls == Color::class.java -> when (value) {
                is Number -> Color.valueOf(value.toInt())
                is String -> Color.valueOf(Color.parseColor(value))
                else -> cast()
            }
            cls.isEnum -> cls.enumConstants.firstOrNull { (it as Enum<*>).name == value } ?: cast()
            List::class.java.isAssignableFrom(cls) || cls == Iterable::class.java || cls == Collection::class.java ->
                (value as? List<*> ?: cast()).map { convert(it, type.arguments.firstOrNull() as? TypeReference) }
            Map::class.java.isAssignableFrom(cls) ->
                (value as? Map<*, *> ?: cast()).entries.associate { (k, v) -> k to convert(v, type.arguments.getOrNull(1) as? TypeReference) }
            cls.isInstance(value) -> value
            else -> cast()
        }
    }

    /** A record's fields are its tagged properties; a props class, whose properties carry no tags, has all. */
    private fun fields(descriptor: ClassDescriptor): List<PropertyDescriptor> {
        val all = descriptor.properties.filterNotNull()
        val tagged = all.filter { p -> p.tags.any { it is TaggedHolder } }
        return tagged.ifEmpty { all }
    }

    private fun jsValue(value: Any?): Any? = when (value) {
        is MutableState<*> -> jsValue(value.value)
        is Color -> value.toArgb()
        else -> conversion.ValueConverter.convert(6, value)
    }
}
