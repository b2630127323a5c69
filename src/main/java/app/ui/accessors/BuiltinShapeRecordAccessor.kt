/*
 * Reads and writes the seven properties of a BuiltinShapeRecord by integer position rather than by
 * name. It also publishes a ClassDescriptor that pairs each position with the property's name,
 * visibility, annotations and type. Every PropertyDescriptor holds the same accessor instance, so
 * a caller that finds a property in the descriptor passes its stored position back into the get
 * and set methods below. The positions in the descriptor array and in both when blocks must stay
 * identical, or values are routed to the wrong property.
 */
package app.ui.accessors

import expo.modules.ui.BuiltinShapeRecord
import expo.modules.ui.BuiltinShapeType
import expo.modules.ui.MaterialShapeType
import fields.FieldMarker
import meta.AnnotationInfo
import records.RecordMarker
import reflect.ClassDescriptor
import reflect.PropertyAccessor
import reflect.PropertyDescriptor
import reflect.TypeFactory
import reflect.Visibility
import runtime.ArgumentSpec

class BuiltinShapeRecordAccessor : PropertyAccessor {
    // Property indices match the order of the descriptors below.
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        // Casts the untyped instance on every call, so a null instance or an object of another
        // class fails the cast and throws before any property is read. Any index outside 0..6,
        // such as 7, throws IndexOutOfBoundsException with the message "7".
        return when (index) {
            0 -> (instance as BuiltinShapeRecord).type
            1 -> (instance as BuiltinShapeRecord).radius
            2 -> (instance as BuiltinShapeRecord).topStart
            3 -> (instance as BuiltinShapeRecord).topEnd
            4 -> (instance as BuiltinShapeRecord).bottomStart
            5 -> (instance as BuiltinShapeRecord).bottomEnd
            6 -> (instance as BuiltinShapeRecord).name
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            // type is the one non-nullable property, so passing null here fails the cast and
            // throws. This matches the false flag given to its type in the descriptor, where name
            // gets true.
            0 -> (instance as BuiltinShapeRecord).type = value as BuiltinShapeType
            // The Float? casts need a boxed Float: 2.5f is stored, null clears the value, and a
            // Double such as 2.5 throws ClassCastException.
            1 -> (instance as BuiltinShapeRecord).radius = value as Float?
            2 -> (instance as BuiltinShapeRecord).topStart = value as Float?
            3 -> (instance as BuiltinShapeRecord).topEnd = value as Float?
            4 -> (instance as BuiltinShapeRecord).bottomStart = value as Float?
            5 -> (instance as BuiltinShapeRecord).bottomEnd = value as Float?
            6 -> (instance as BuiltinShapeRecord).name = value as MaterialShapeType?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    companion object {
        // Metadata describing the record's class annotation and properties.
        @JvmField
        val descriptor: ClassDescriptor = run {
            // Created once inside run and shared by all seven property descriptors; the accessor
            // has no fields, so one instance serves every position.
            val accessor = BuiltinShapeRecordAccessor()
            // Array(11) runs its lambda once per slot, so each of the eleven entries is a separate
            // ArgumentSpec object rather than one shared instance.
            ClassDescriptor(
                BuiltinShapeRecord::class.java,
                arrayOf(AnnotationInfo(RecordMarker::class.java, 10, emptyMap())),
                arrayOf(
                    PropertyDescriptor("type", Visibility.PUBLIC, arrayOf(AnnotationInfo(FieldMarker::class.java, 10, emptyMap())), TypeFactory.simple(BuiltinShapeType::class.java, false, null), 0, accessor),
                    PropertyDescriptor("radius", Visibility.PUBLIC, arrayOf(AnnotationInfo(FieldMarker::class.java, 10, emptyMap())), TypeFactory.NULLABLE_FLOAT, 1, accessor),
                    PropertyDescriptor("topStart", Visibility.PUBLIC, arrayOf(AnnotationInfo(FieldMarker::class.java, 10, emptyMap())), TypeFactory.NULLABLE_FLOAT, 2, accessor),
                    PropertyDescriptor("topEnd", Visibility.PUBLIC, arrayOf(AnnotationInfo(FieldMarker::class.java, 10, emptyMap())), TypeFactory.NULLABLE_FLOAT, 3, accessor),
                    PropertyDescriptor("bottomStart", Visibility.PUBLIC, arrayOf(AnnotationInfo(FieldMarker::class.java, 10, emptyMap())), TypeFactory.NULLABLE_FLOAT, 4, accessor),
                    PropertyDescriptor("bottomEnd", Visibility.PUBLIC, arrayOf(AnnotationInfo(FieldMarker::class.java, 10, emptyMap())), TypeFactory.NULLABLE_FLOAT, 5, accessor),
                    PropertyDescriptor("name", Visibility.PUBLIC, arrayOf(AnnotationInfo(FieldMarker::class.java, 10, emptyMap())), TypeFactory.simple(MaterialShapeType::class.java, true, null), 6, accessor),
                ),
                Array(11) { ArgumentSpec(14) },
            )
        }
    }
}
