/*
 * Gives index-based read and write access to the eleven styling properties of a TextSpanRecord and
 * describes them in a ClassDescriptor. The descriptor lists each property's name, field
 * annotation, type and position. Every entry shares one accessor instance, so finding a property
 * in the descriptor yields the position that the get and set methods switch on. The children
 * property refers back to TextSpanRecord itself, letting spans nest, and shadow is the only
 * property whose type description carries another descriptor.
 */
package app.ui.accessors

import android.graphics.Color
import expo.modules.ui.TextDecorationType
import expo.modules.ui.TextFontStyle
import expo.modules.ui.TextFontWeight
import expo.modules.ui.TextShadowRecord
import expo.modules.ui.TextSpanRecord
import fields.FieldMarker
import meta.AnnotationInfo
import records.RecordMarker
import reflect.ClassDescriptor
import reflect.PropertyAccessor
import reflect.PropertyDescriptor
import reflect.TypeFactory
import reflect.Visibility
import runtime.ArgumentSpec

class TextSpanRecordAccessor : PropertyAccessor {
    // Property indices match the order of the descriptors below.
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        // Each branch returns the stored value unchanged, so nullable properties such as fontSize
        // or shadow may return null. An index such as 11 throws IndexOutOfBoundsException with the
        // message "11".
        return when (index) {
            0 -> (instance as TextSpanRecord).text
            1 -> (instance as TextSpanRecord).children
            2 -> (instance as TextSpanRecord).color
            3 -> (instance as TextSpanRecord).fontSize
            4 -> (instance as TextSpanRecord).fontWeight
            5 -> (instance as TextSpanRecord).fontStyle
            6 -> (instance as TextSpanRecord).fontFamily
            7 -> (instance as TextSpanRecord).textDecoration
            8 -> (instance as TextSpanRecord).letterSpacing
            9 -> (instance as TextSpanRecord).background
            10 -> (instance as TextSpanRecord).shadow
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Casts value to the declared property type before assigning, so a mismatched boxed type
     * throws ClassCastException. A Float such as 14f is accepted for fontSize, but a Double 14.0
     * is not. color and background take android.graphics.Color objects, not an Int color value.
     */
    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            // text is the only non-nullable property, so setting it to null fails the cast and
            // throws, while every other index accepts null.
            0 -> (instance as TextSpanRecord).text = value as String
            // Only the List itself is checked at runtime; element types are erased, so the items
            // are not verified here to be TextSpanRecord.
            1 -> (instance as TextSpanRecord).children = value as List<TextSpanRecord>?
            2 -> (instance as TextSpanRecord).color = value as Color?
            3 -> (instance as TextSpanRecord).fontSize = value as Float?
            4 -> (instance as TextSpanRecord).fontWeight = value as TextFontWeight?
            5 -> (instance as TextSpanRecord).fontStyle = value as TextFontStyle?
            6 -> (instance as TextSpanRecord).fontFamily = value as String?
            7 -> (instance as TextSpanRecord).textDecoration = value as TextDecorationType?
            8 -> (instance as TextSpanRecord).letterSpacing = value as Float?
            9 -> (instance as TextSpanRecord).background = value as Color?
            10 -> (instance as TextSpanRecord).shadow = value as TextShadowRecord?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    companion object {
        // Metadata describing the record's class annotation and properties.
        @JvmField
        val descriptor: ClassDescriptor = run {
            // One accessor serves all eleven property descriptors; it holds no fields, so a single
            // instance covers every position.
            val accessor = TextSpanRecordAccessor()
            // The children type is a nullable List of non-null TextSpanRecord. shadow passes
            // ShadowConverter.descriptor where every other entry passes null, so that descriptor
            // is read while this one is being built.
            ClassDescriptor(
                TextSpanRecord::class.java,
                arrayOf(AnnotationInfo(RecordMarker::class.java, 10, emptyMap())),
                arrayOf(
                    PropertyDescriptor("text", Visibility.PUBLIC, arrayOf(AnnotationInfo(FieldMarker::class.java, 10, emptyMap())), TypeFactory.STRING, 0, accessor),
                    PropertyDescriptor("children", Visibility.PUBLIC, arrayOf(AnnotationInfo(FieldMarker::class.java, 10, emptyMap())), TypeFactory.generic(List::class.java, true, listOf(TypeFactory.simple(TextSpanRecord::class.java, false, null))), 1, accessor),
                    PropertyDescriptor("color", Visibility.PUBLIC, arrayOf(AnnotationInfo(FieldMarker::class.java, 10, emptyMap())), TypeFactory.simple(Color::class.java, true, null), 2, accessor),
                    PropertyDescriptor("fontSize", Visibility.PUBLIC, arrayOf(AnnotationInfo(FieldMarker::class.java, 10, emptyMap())), TypeFactory.NULLABLE_FLOAT, 3, accessor),
                    PropertyDescriptor("fontWeight", Visibility.PUBLIC, arrayOf(AnnotationInfo(FieldMarker::class.java, 10, emptyMap())), TypeFactory.simple(TextFontWeight::class.java, true, null), 4, accessor),
                    PropertyDescriptor("fontStyle", Visibility.PUBLIC, arrayOf(AnnotationInfo(FieldMarker::class.java, 10, emptyMap())), TypeFactory.simple(TextFontStyle::class.java, true, null), 5, accessor),
                    PropertyDescriptor("fontFamily", Visibility.PUBLIC, arrayOf(AnnotationInfo(FieldMarker::class.java, 10, emptyMap())), TypeFactory.NULLABLE_STRING, 6, accessor),
                    PropertyDescriptor("textDecoration", Visibility.PUBLIC, arrayOf(AnnotationInfo(FieldMarker::class.java, 10, emptyMap())), TypeFactory.simple(TextDecorationType::class.java, true, null), 7, accessor),
                    PropertyDescriptor("letterSpacing", Visibility.PUBLIC, arrayOf(AnnotationInfo(FieldMarker::class.java, 10, emptyMap())), TypeFactory.NULLABLE_FLOAT, 8, accessor),
                    PropertyDescriptor("background", Visibility.PUBLIC, arrayOf(AnnotationInfo(FieldMarker::class.java, 10, emptyMap())), TypeFactory.simple(Color::class.java, true, null), 9, accessor),
                    PropertyDescriptor("shadow", Visibility.PUBLIC, arrayOf(AnnotationInfo(FieldMarker::class.java, 10, emptyMap())), TypeFactory.simple(TextShadowRecord::class.java, true, ShadowConverter.descriptor), 10, accessor),
                ),
                Array(15) { ArgumentSpec(14) },
            )
        }
    }
}
