/*
 * Describes FillMaxWidthParams, whose only public property is the Float fraction at index 0, and
 * gets or sets that property on an instance by index.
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
import expo.modules.ui.FillMaxWidthParams

/** Reads and writes the properties of [FillMaxWidthParams] by their index in [DESCRIPTOR]. */
class FillMaxWidthParamsAccessor : PropertyAccessor {
    /**
     * Created once when the companion loads; the let block passes the same accessor to the
     * property entry it builds.
     */
    companion object {
        @JvmField
        val DESCRIPTOR: ClassDescriptor = FillMaxWidthParamsAccessor().let { accessor ->
            ClassDescriptor(
                FillMaxWidthParams::class.java,
                arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.ANY)),
                arrayOf(
                    PropertyDescriptor("fraction", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.ANY)), TypeFactory.FLOAT, 0, accessor),
                ),
                arrayOf(MethodEntry(14), MethodEntry(14), MethodEntry(14), MethodEntry(14), MethodEntry(14)),
            )
        }
    }

    /**
     * Any index but 0 throws IndexOutOfBoundsException carrying the index as its message.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
        0 -> (instance as FillMaxWidthParams).fraction
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * No conversion happens here: null or a boxed Int such as 1 fails the Float cast, so callers
     * must pass 1f.
     */
    override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
        when (index) {
            0 -> (instance as FillMaxWidthParams).fraction = value as Float
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
