/*
 * Describes DeletingOptions to the pika runtime. The companion builds a ClassDescriptor that lists
 * one Boolean property, idempotent, at index 0, and hands it a shared accessor whose get and set
 * methods branch on that index. The index in each PropertyDescriptor must match the branch in both
 * methods.
 */
package app.filesystem.download

import app.components.ComponentTarget
import converters.ViewEvent
import app.textlayout.TaggedHolder
import app.pika.ClassDescriptor
import app.pika.PropertyAccessor
import app.pika.PropertyDescriptor
import app.pika.Types
import app.pika.Visibility
import app.runtime.Thunk
import app.tags.TagArguments
import expo.modules.filesystem.legacy.DeletingOptions

/**
 * Runtime property descriptor: DeletingOptions (idempotent).
 */
class DeletingOptionsDescriptor : PropertyAccessor {

    /**
     * Index 0 is the only valid slot, and any other index throws IndexOutOfBoundsException with
     * the index as its message.
     */
    override fun `__pika$PropertyGet`(thiz: Any?, propertyIndex: Int): Any? = when (propertyIndex) {
        0 -> (thiz as DeletingOptions).idempotent
        else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }

    override fun `__pika$PropertySet`(thiz: Any?, propertyIndex: Int, toValue: Any?) {
        when (propertyIndex) {
            // The cast unboxes toValue, so a null or non-Boolean value throws instead of being
            // stored.
            0 -> (thiz as DeletingOptions).idempotent = toValue as Boolean
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    companion object {
        @JvmField
        val descriptor: ClassDescriptor = run {
            // One accessor instance serves every property descriptor of this class.
            val accessor = DeletingOptionsDescriptor()
            val classAnnotations = arrayOf(TaggedHolder(ViewEvent::class.java, 10, TagArguments.DEFAULT))
            val propertyDescriptors = arrayOf(
                PropertyDescriptor(
                    "idempotent", Visibility.PUBLIC,
                    arrayOf(TaggedHolder(ComponentTarget::class.java, 10, TagArguments.DEFAULT)),
                    Types.BOOLEAN, 0, accessor,
                ),
            )
            ClassDescriptor(
                DeletingOptions::class.java, classAnnotations, propertyDescriptors,
                arrayOf(Thunk(14), Thunk(14), Thunk(14), Thunk(14), Thunk(14)),
            )
        }
    }
}
