/*
 * Describes FillMaxSizeParams and its single public Float property fraction at index 0, and reads
 * or writes that property on a given instance by index.
 */
package app.ui.accessors

import app.annotations.AnnotationScope
import app.fields.ComponentTarget
import app.methods.MethodEntry
import converters.ViewEvent
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeFactory
import app.reflect.Visibility
import app.textlayout.TaggedHolder
import expo.modules.ui.FillMaxSizeParams

/** Reads and writes the properties of [FillMaxSizeParams] by their index in [DESCRIPTOR]. */
class FillMaxSizeParamsAccessor : PropertyAccessor {
    /**
     * Built once at companion initialisation, with one accessor instance shared by the
     * descriptor's property entry.
     */
    companion object {
        @JvmField
        val DESCRIPTOR: ClassDescriptor = FillMaxSizeParamsAccessor().let { accessor ->
            ClassDescriptor(
                FillMaxSizeParams::class.java,
                arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.ANY)),
                arrayOf(
                    PropertyDescriptor("fraction", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.ANY)), TypeFactory.FLOAT, 0, accessor),
                ),
                arrayOf(MethodEntry(14), MethodEntry(14), MethodEntry(14), MethodEntry(14), MethodEntry(14)),
            )
        }
    }

    /**
     * Index 0 returns fraction boxed as a Float; any other index throws IndexOutOfBoundsException.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
        0 -> (instance as FillMaxSizeParams).fraction
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * The value must already be a boxed Float: null fails the cast, and so does an Int such as 1,
     * which has to arrive as 1f.
     */
    override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
        when (index) {
            0 -> (instance as FillMaxSizeParams).fraction = value as Float
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
