/*
 * Registers PaddingAllParams and its single Int field `all` with a reflection layer, and reads or
 * writes that field by index. The companion builds the ClassDescriptor once, and index 0 is the
 * only branch either accessor handles.
 */
package app.ui.accessors

import converters.ViewEvent
import expo.modules.ui.PaddingAllParams
import metadata.ComponentTarget
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility
import shared.AnnotationScope
import specs.ArgumentSpec
import app.textlayout.TaggedHolder

/**
 * Class descriptor and property accessor for PaddingAllParams.
 *
 * PaddingAllParams fields:
 *   all: Int  // index 0
 */
class PaddingAllDescriptor : PropertyAccessor {
    companion object {
        @JvmField
        val descriptor: ClassDescriptor = run {
            val accessor = PaddingAllDescriptor()
            val annotations = arrayOf(
                TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT)
            )
            val visibility = Visibility.PUBLIC
            // `all` carries its own ComponentTarget annotation, separate from the ViewEvent tag on
            // the class. It is a non-null INT at index 0.
            val properties = arrayOf(
                PropertyDescriptor(
                    "all",
                    visibility,
                    arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                    TypeFactory.INT,
                    0,
                    accessor,
                ),
            )
            ClassDescriptor(
                PaddingAllParams::class.java,
                annotations,
                properties,
                arrayOf(ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14)),
            )
        }
    }

    override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? =
        when (index) {
            // obj must be a PaddingAllParams. Any other index throws IndexOutOfBoundsException
            // with that index as the message.
            0 -> (obj as PaddingAllParams).all
            else -> throw IndexOutOfBoundsException(index.toString())
        }

    override fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?) {
        when (index) {
            // Null, or a non-Int value such as a Double, fails this cast with an exception before
            // anything is written.
            0 -> (obj as PaddingAllParams).all = value as Int
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
