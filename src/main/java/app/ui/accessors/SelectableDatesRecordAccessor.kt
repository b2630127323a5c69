/*
 * Reads and writes the start and end fields of a SelectableDatesRecord by integer index, so code
 * that holds only a ClassDescriptor can reach them without naming the fields. The companion builds
 * that descriptor once. It lists each property with its name, type and the index that the get and
 * set methods switch on, and hands every PropertyDescriptor the same accessor instance.
 */
package app.ui.accessors

import annotations.AnnotationScope
import app.textlayout.TaggedHolder
import components.ComponentTarget
import converters.ViewEvent
import expo.modules.ui.SelectableDatesRecord
import reflection.ClassDescriptor
import reflection.EmptyAnnotations
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility

class SelectableDatesRecordAccessor : PropertyAccessor {
    /**
     * The instance is cast before each read, so passing any other type throws ClassCastException.
     * Index 0 maps to start and 1 to end, matching the indices given in the descriptor below; any
     * other index throws IndexOutOfBoundsException with the index as its message.
     */
    override fun `__pika$PropertyGet`(
        objectInstance: Any?,
        propertyIndex: Int,
    ): Any? {
        return when (propertyIndex) {
            0 -> ((objectInstance as SelectableDatesRecord).start)
            1 -> ((objectInstance as SelectableDatesRecord).end)
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    override fun `__pika$PropertySet`(
        objectInstance: Any?,
        propertyIndex: Int,
        value: Any?,
    ) {
        // Both casts are to Long?, so null is accepted for either field, but a boxed Integer or
        // any other non-Long number fails the cast and throws before the field changes.
        when (propertyIndex) {
            0 -> {
                (objectInstance as SelectableDatesRecord).start =
                    (value as Long?)
            }
            1 -> {
                (objectInstance as SelectableDatesRecord).end = (value as Long?)
            }
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    companion object {
        @JvmField
        val descriptor =
            run {
                // One accessor instance serves both property descriptors, and it holds no state of
                // its own.
                val selectableDatesRecordAccessor = SelectableDatesRecordAccessor()
                ClassDescriptor(
                    SelectableDatesRecord::class.java,
                    arrayOf(
                        TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT),
                    ),
                    arrayOf(
                        PropertyDescriptor("start",
                            Visibility.PUBLIC,
                            arrayOf(
                                TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT),
                            ),
                            TypeFactory.longType,
                            0,
                            selectableDatesRecordAccessor),
                        PropertyDescriptor("end",
                            Visibility.PUBLIC,
                            arrayOf(
                                TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT),
                            ),
                            TypeFactory.longType,
                            1,
                            selectableDatesRecordAccessor),
                    ),
                    EmptyAnnotations.noArgumentSpecs,
                )
            }
    }
}
