/*
 * Describes the four OutlinedCardProps fields for a reflection layer and reads or writes them by
 * index. The companion's run block builds one ClassDescriptor when the companion is initialized.
 * Each PropertyDescriptor in it carries a name, a TypeFactory type, an index and the same accessor
 * instance. A caller finds a property's descriptor and passes its index to `__pika$PropertyGet` or
 * `__pika$PropertySet`. The indices 0 to 3 in the descriptors must match the branches of both when
 * expressions, or a name reads and writes the wrong field.
 */
package app.ui.accessors

import ads.MarkerAnnotation
import expo.modules.ui.CardBorder
import expo.modules.ui.CardColors
import expo.modules.ui.OutlinedCardProps
import reflection.ClassDescriptor
import reflection.EmptyAnnotations
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeArgument
import reflection.TypeFactory
import reflection.Visibility
import shared.AnnotationScope
import specs.ArgumentSpec
import app.textlayout.TaggedHolder

class OutlinedCardDescriptor : PropertyAccessor {
    companion object {
        @JvmField
        val descriptor: ClassDescriptor = run {
            // One accessor instance is shared by every PropertyDescriptor below, so all reads and
            // writes for this class go through the same two methods.
            val accessor = OutlinedCardDescriptor()
            val annotations = arrayOf(
                TaggedHolder(MarkerAnnotation::class.java, 10, AnnotationScope.DEFAULT)
            )
            val visibility = Visibility.PUBLIC
            val propertyAnnotations = EmptyAnnotations.EMPTY
            // `list` is the nullable Any type. It serves as the value type of each modifier map,
            // not as a list type.
            val list = TypeFactory.classType(Any::class.java, true, null)
            // The second classType argument is true exactly where the setter casts to a nullable
            // type: CardColors is non-null and CardBorder is nullable. The third argument links a
            // nested type's own descriptor, or is null when there is none. Modifiers is built from
            // the inside out as List<Map<String, Any?>>.
            val properties = arrayOf(
                PropertyDescriptor(
                    "colors",
                    visibility,
                    propertyAnnotations,
                    TypeFactory.classType(CardColors::class.java, false, CardColorsAccessor.descriptor),
                    0,
                    accessor,
                ),
                PropertyDescriptor(
                    "elevation",
                    visibility,
                    propertyAnnotations,
                    TypeFactory.FLOAT,
                    1,
                    accessor,
                ),
                PropertyDescriptor(
                    "border",
                    visibility,
                    propertyAnnotations,
                    TypeFactory.classType(CardBorder::class.java, true, CardBorderSerializer.descriptor),
                    2,
                    accessor,
                ),
                PropertyDescriptor(
                    "modifiers",
                    visibility,
                    propertyAnnotations,
                    TypeFactory.genericType(
                        List::class.java,
                        false,
                        com.bumptech.glide.e_2.G(
                            arrayOf<TypeArgument>(
                                TypeFactory.genericType(
                                    Map::class.java,
                                    false,
                                    com.bumptech.glide.e_2.G(arrayOf<TypeArgument>(TypeFactory.STRING, list)),
                                )
                            )
                        ),
                    ),
                    3,
                    accessor,
                ),
            )
            // Joins the target class, its class-level annotation and the property array into the
            // value the run block returns.
            ClassDescriptor(
                OutlinedCardProps::class.java,
                annotations,
                properties,
                arrayOf(ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14)),
            )
        }
    }

    /**
     * obj must be an OutlinedCardProps, or the cast throws ClassCastException. An index outside
     * 0..3 throws IndexOutOfBoundsException with the index as its message. Elevation comes back
     * boxed as a Float or as null.
     */
    override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? =
        when (index) {
            0 -> (obj as OutlinedCardProps).colors
            1 -> (obj as OutlinedCardProps).elevation
            2 -> (obj as OutlinedCardProps).border
            3 -> (obj as OutlinedCardProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }

    /**
     * The list cast cannot check element types at runtime, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?) {
        when (index) {
            // Null fails this cast because colors is non-null. Elevation and border accept null,
            // while modifiers rejects it.
            0 -> (obj as OutlinedCardProps).colors = value as CardColors
            1 -> (obj as OutlinedCardProps).elevation = value as Float?
            2 -> (obj as OutlinedCardProps).border = value as CardBorder?
            3 -> (obj as OutlinedCardProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
