/*
 * Exposes the single checked flag of ToggleButtonValueChangeEvent through index-based get and set
 * calls, and through a ClassDescriptor that links index 0 back to this accessor.
 */
package app.ui.accessors

import app.textlayout.TaggedHolder
import converters.ViewEvent
import expo.modules.ui.ToggleButtonValueChangeEvent
import scopes.AnnotationScope
import targets.ComponentTarget
import specs.ArgumentSpec
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility

// Reads and writes ToggleButtonValueChangeEvent properties by their descriptor index.
class ToggleButtonEventAccessor : PropertyAccessor {
    override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? = when (index) {
        // Index 0 is the only valid one, and any other index throws IndexOutOfBoundsException with
        // the index as its message.
        0 -> (target as ToggleButtonValueChangeEvent).checked
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?) {
        when (index) {
            // The cast is to non-null Boolean, so a null value throws instead of being stored.
            0 -> (target as ToggleButtonValueChangeEvent).checked = value as Boolean
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    companion object {
        /**
         * Declared before descriptor so the property entry receives a non-null accessor.
         */
        private val accessor = ToggleButtonEventAccessor()

        @JvmField
        val descriptor: ClassDescriptor = ClassDescriptor(
            clazz = ToggleButtonValueChangeEvent::class.java,
            annotations = arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT)),
            properties = arrayOf(
                PropertyDescriptor(
                    name = "checked",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                    type = TypeFactory.BOOLEAN,
                    jvmIndex = 0,
                    accessor = accessor,
                ),
            ),
            entryPoints = arrayOf<ArgumentSpec>(
                ArgumentSpec(14),
                ArgumentSpec(14),
                ArgumentSpec(14),
                ArgumentSpec(14),
                ArgumentSpec(14),
            ),
        )
    }
}
