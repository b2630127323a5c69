/*
 * Provides index-based get and set access to the five properties of ExitTransitionRecord: a
 * required ExitTransitionType and four nullable Float values. It also publishes a ClassDescriptor
 * whose entries reuse one accessor. A caller resolves a property to its jvmIndex through the
 * descriptor, then calls get or set with the target, so both methods and the descriptor must keep
 * the same 0 to 4 numbering.
 */
package app.ui.accessors

import app.textlayout.TaggedHolder
import converters.ViewEvent
import expo.modules.ui.ExitTransitionRecord
import expo.modules.ui.ExitTransitionType
import scopes.AnnotationScope
import targets.ComponentTarget
import specs.ArgumentSpec
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility

// Reads and writes ExitTransitionRecord properties by their descriptor index.
class ExitTransitionRecordAccessor : PropertyAccessor {
    /**
     * The target is cast before any value is read, so a null or foreign target throws. Unset Float
     * properties come back as null, not zero. Example: index 3 returns targetOffsetY.
     */
    override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? = when (index) {
        0 -> (target as ExitTransitionRecord).type
        1 -> (target as ExitTransitionRecord).targetAlpha
        2 -> (target as ExitTransitionRecord).targetOffsetX
        3 -> (target as ExitTransitionRecord).targetOffsetY
        // Index 4 is the highest valid one, and 5 or above throws IndexOutOfBoundsException
        // carrying the index.
        4 -> (target as ExitTransitionRecord).targetScale
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?) {
        when (index) {
            // type is cast to non-null ExitTransitionType, so null throws here, while indexes 1 to
            // 4 accept null. A boxed Double or Int is rejected rather than converted, because the
            // cast is to Float.
            0 -> (target as ExitTransitionRecord).type = value as ExitTransitionType
            1 -> (target as ExitTransitionRecord).targetAlpha = value as Float?
            2 -> (target as ExitTransitionRecord).targetOffsetX = value as Float?
            3 -> (target as ExitTransitionRecord).targetOffsetY = value as Float?
            4 -> (target as ExitTransitionRecord).targetScale = value as Float?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    companion object {
        /**
         * Shared by every property entry, and declared first so it is initialised before
         * descriptor is built.
         */
        private val accessor = ExitTransitionRecordAccessor()

        @JvmField
        val descriptor: ClassDescriptor = ClassDescriptor(
            clazz = ExitTransitionRecord::class.java,
            annotations = arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT)),
            properties = arrayOf(
                PropertyDescriptor(
                    name = "type",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                    type = TypeFactory.typeOf(ExitTransitionType::class.java, false, null),
                    jvmIndex = 0,
                    accessor = accessor,
                ),
                PropertyDescriptor(
                    name = "targetAlpha",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                    type = TypeFactory.NULLABLE_FLOAT,
                    jvmIndex = 1,
                    accessor = accessor,
                ),
                PropertyDescriptor(
                    name = "targetOffsetX",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                    type = TypeFactory.NULLABLE_FLOAT,
                    jvmIndex = 2,
                    accessor = accessor,
                ),
                PropertyDescriptor(
                    name = "targetOffsetY",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                    type = TypeFactory.NULLABLE_FLOAT,
                    jvmIndex = 3,
                    accessor = accessor,
                ),
                PropertyDescriptor(
                    name = "targetScale",
                    visibility = Visibility.PUBLIC,
                    annotations = arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                    type = TypeFactory.NULLABLE_FLOAT,
                    jvmIndex = 4,
                    accessor = accessor,
                ),
            ),
            entryPoints = arrayOf<ArgumentSpec>(
                ArgumentSpec(14),
                ArgumentSpec(14),
                ArgumentSpec(14),
                ArgumentSpec(14),
                ArgumentSpec(14),
                ArgumentSpec(14),
                ArgumentSpec(14),
                ArgumentSpec(14),
                ArgumentSpec(14),
            ),
        )
    }
}
