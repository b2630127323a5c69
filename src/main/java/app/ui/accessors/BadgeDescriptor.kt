/*
 * Exposes the three BadgeProps fields to a reflection layer by name, type and index, and reads or
 * writes them through index-based accessors. The companion builds the ClassDescriptor once and
 * gives every property the same accessor instance. A caller looks up a PropertyDescriptor and
 * passes its index to `__pika$PropertyGet` or `__pika$PropertySet`. The index in each descriptor
 * and the matching when branch must stay in step, because only that number connects them.
 */
package app.ui.accessors

import android.graphics.Color
import ads.MarkerAnnotation
import expo.modules.ui.BadgeProps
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

/**
 * Class descriptor and property accessor for BadgeProps.
 *
 * BadgeProps fields:
 *   containerColor: Color?              // index 0
 *   contentColor: Color?                // index 1
 *   modifiers: List<Map<String, Any?>>  // index 2
 */
class BadgeDescriptor : PropertyAccessor {
    companion object {
        @JvmField
        val descriptor: ClassDescriptor = run {
            val accessor = BadgeDescriptor()
            val annotations = arrayOf(
                TaggedHolder(MarkerAnnotation::class.java, 10, AnnotationScope.DEFAULT)
            )
            val visibility = Visibility.PUBLIC
            val propertyAnnotations = EmptyAnnotations.EMPTY
            // `list` is the nullable Any type used for the values of each modifier map. Its name
            // does not describe what it holds.
            val list = TypeFactory.classType(Any::class.java, true, null)
            // Both colors are android.graphics.Color, marked nullable (true) with no nested
            // descriptor (null). This matches the `Color?` casts in the setter, while modifiers is
            // a non-null List of String-keyed maps.
            val properties = arrayOf(
                PropertyDescriptor(
                    "containerColor",
                    visibility,
                    propertyAnnotations,
                    TypeFactory.classType(Color::class.java, true, null),
                    0,
                    accessor,
                ),
                PropertyDescriptor(
                    "contentColor",
                    visibility,
                    propertyAnnotations,
                    TypeFactory.classType(Color::class.java, true, null),
                    1,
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
                    2,
                    accessor,
                ),
            )
            // Registers BadgeProps with the class-level annotation and the three property
            // descriptors. As the last expression of run, this becomes the descriptor value.
            ClassDescriptor(
                BadgeProps::class.java,
                annotations,
                properties,
                arrayOf(ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14)),
            )
        }
    }

    /**
     * Indices 0 and 1 return the colors, possibly null, and index 2 returns the modifier list.
     * Other indices throw IndexOutOfBoundsException, and an obj that is not a BadgeProps fails the
     * cast.
     */
    override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? =
        when (index) {
            0 -> (obj as BadgeProps).containerColor
            1 -> (obj as BadgeProps).contentColor
            2 -> (obj as BadgeProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }

    /**
     * The modifiers cast is unchecked for element types, so the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?) {
        when (index) {
            // Either color accepts null. Passing null at index 2 throws, because the modifiers
            // cast is to a non-null list.
            0 -> (obj as BadgeProps).containerColor = value as Color?
            1 -> (obj as BadgeProps).contentColor = value as Color?
            2 -> (obj as BadgeProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
