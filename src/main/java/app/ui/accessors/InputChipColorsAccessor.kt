/*
 * Gives untyped, index-based read and write access to the eight nullable Color properties of
 * InputChipColors. It also publishes a ClassDescriptor that names each property, tags it, and
 * points it back at this accessor. A caller looks up a PropertyDescriptor, takes its jvmIndex, and
 * passes that index with the target object to the get or set method, so the when branches must use
 * the same numbering as the descriptor list.
 */
package app.ui.accessors

import android.graphics.Color
import app.textlayout.TaggedHolder
import converters.ViewEvent
import expo.modules.ui.InputChipColors
import scopes.AnnotationScope
import targets.ComponentTarget
import reflection.ClassDescriptor
import reflection.EmptyAnnotations
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility

// Reads and writes InputChipColors properties by their descriptor index.
class InputChipColorsAccessor : PropertyAccessor {
    /**
     * Every branch casts target, so a target of another type fails with ClassCastException and a
     * null target throws. The result is the stored Color? value and may be null. Example: index 5
     * returns selectedLabelColor, the property listed with jvmIndex 5.
     */
    override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? = when (index) {
        0 -> (target as InputChipColors).containerColor
        1 -> (target as InputChipColors).labelColor
        2 -> (target as InputChipColors).leadingIconColor
        3 -> (target as InputChipColors).trailingIconColor
        4 -> (target as InputChipColors).selectedContainerColor
        5 -> (target as InputChipColors).selectedLabelColor
        6 -> (target as InputChipColors).selectedLeadingIconColor
        // Index 7 is the last valid one. An index of 8 or below 0 falls to the else branch and
        // throws IndexOutOfBoundsException whose message is the index, for example "8".
        7 -> (target as InputChipColors).selectedTrailingIconColor
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * Uses the same index numbering as the getter, and target is cast before the assignment, so a
     * wrong target throws before anything changes.
     */
    override fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?) {
        when (index) {
            // Every branch casts value to Color?, so null is accepted and clears the colour. A
            // value of any other type throws ClassCastException and leaves the property untouched.
            0 -> (target as InputChipColors).containerColor = value as Color?
            1 -> (target as InputChipColors).labelColor = value as Color?
            2 -> (target as InputChipColors).leadingIconColor = value as Color?
            3 -> (target as InputChipColors).trailingIconColor = value as Color?
            4 -> (target as InputChipColors).selectedContainerColor = value as Color?
            5 -> (target as InputChipColors).selectedLabelColor = value as Color?
            6 -> (target as InputChipColors).selectedLeadingIconColor = value as Color?
            7 -> (target as InputChipColors).selectedTrailingIconColor = value as Color?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Holds the shared accessor and the descriptor, whose initializers run top to bottom when the
     * companion is first used.
     */
    companion object {
        /**
         * One instance serves all eight property entries, since the class holds no fields. It must
         * stay declared above descriptor, or descriptor would be built while accessor is still
         * null.
         */
        private val accessor = InputChipColorsAccessor()

        @JvmField
        val descriptor: ClassDescriptor = ClassDescriptor(
            clazz = InputChipColors::class.java,
            annotations = arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT)),
            properties = arrayOf(
                PropertyDescriptor(
                    name = "containerColor",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                    type = TypeFactory.typeOf(Color::class.java, true, null),
                    jvmIndex = 0,
                    accessor = accessor,
                ),
                PropertyDescriptor(
                    name = "labelColor",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                    type = TypeFactory.typeOf(Color::class.java, true, null),
                    jvmIndex = 1,
                    accessor = accessor,
                ),
                PropertyDescriptor(
                    name = "leadingIconColor",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                    type = TypeFactory.typeOf(Color::class.java, true, null),
                    jvmIndex = 2,
                    accessor = accessor,
                ),
                PropertyDescriptor(
                    name = "trailingIconColor",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                    type = TypeFactory.typeOf(Color::class.java, true, null),
                    jvmIndex = 3,
                    accessor = accessor,
                ),
                PropertyDescriptor(
                    name = "selectedContainerColor",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                    type = TypeFactory.typeOf(Color::class.java, true, null),
                    jvmIndex = 4,
                    accessor = accessor,
                ),
                PropertyDescriptor(
                    name = "selectedLabelColor",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                    type = TypeFactory.typeOf(Color::class.java, true, null),
                    jvmIndex = 5,
                    accessor = accessor,
                ),
                PropertyDescriptor(
                    name = "selectedLeadingIconColor",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                    type = TypeFactory.typeOf(Color::class.java, true, null),
                    jvmIndex = 6,
                    accessor = accessor,
                ),
                PropertyDescriptor(
                    name = "selectedTrailingIconColor",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                    type = TypeFactory.typeOf(Color::class.java, true, null),
                    jvmIndex = 7,
                    accessor = accessor,
                ),
            ),
            entryPoints = EmptyAnnotations.SPECS,
        )
    }
}
