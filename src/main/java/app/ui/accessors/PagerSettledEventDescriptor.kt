/*
 * Describes the single position field of HorizontalPagerSettledPageChangeEvent for a reflection
 * layer and gives index-based read and write access to it. The descriptor is built once in the
 * companion. The class is tagged with ViewEvent and the property with ComponentTarget, and both
 * accessor methods handle only index 0.
 */
package app.ui.accessors

import converters.ViewEvent
import expo.modules.ui.HorizontalPagerSettledPageChangeEvent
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
 * Class descriptor and property accessor for HorizontalPagerSettledPageChangeEvent.
 *
 * HorizontalPagerSettledPageChangeEvent fields:
 *   position: Int  // index 0
 */
class PagerSettledEventDescriptor : PropertyAccessor {
    companion object {
        @JvmField
        val descriptor: ClassDescriptor = run {
            val accessor = PagerSettledEventDescriptor()
            val annotations = arrayOf(
                TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT)
            )
            val visibility = Visibility.PUBLIC
            // position is the only property and is typed INT, so index 0 is the only index the
            // accessors accept.
            val properties = arrayOf(
                PropertyDescriptor(
                    "position",
                    visibility,
                    arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                    TypeFactory.INT,
                    0,
                    accessor,
                ),
            )
            ClassDescriptor(
                HorizontalPagerSettledPageChangeEvent::class.java,
                annotations,
                properties,
                arrayOf(ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14)),
            )
        }
    }

    override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? =
        when (index) {
            // The Int comes back boxed. Any index other than 0 throws IndexOutOfBoundsException.
            0 -> (obj as HorizontalPagerSettledPageChangeEvent).position
            else -> throw IndexOutOfBoundsException(index.toString())
        }

    override fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?) {
        when (index) {
            // `value as Int` throws on null or on any other boxed number such as a Long or Double.
            // Callers must pass a boxed Int, and a failed cast leaves position unchanged.
            0 -> (obj as HorizontalPagerSettledPageChangeEvent).position = value as Int
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
