/*
 * Makes BadgedBoxProps visible to a reflection layer, where its only described property is the
 * modifiers list, and reads or writes that list by index. The companion builds the ClassDescriptor
 * once, with the MarkerAnnotation class tag and a single PropertyDescriptor at index 0. That
 * descriptor is backed by one shared accessor instance, and both accessor methods handle index 0
 * alone.
 */
package app.ui.accessors

import ads.MarkerAnnotation
import expo.modules.ui.BadgedBoxProps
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
 * Class descriptor and property accessor for BadgedBoxProps.
 *
 * BadgedBoxProps fields:
 *   modifiers: List<Map<String, Any?>>  // index 0
 */
class BadgedBoxDescriptor : PropertyAccessor {
    companion object {
        @JvmField
        val descriptor: ClassDescriptor = run {
            val accessor = BadgedBoxDescriptor()
            val annotations = arrayOf(
                TaggedHolder(MarkerAnnotation::class.java, 10, AnnotationScope.DEFAULT)
            )
            val visibility = Visibility.PUBLIC
            // `list` is the nullable Any type used for the values of each modifier map.
            val list = TypeFactory.classType(Any::class.java, true, null)
            // The type is built from the inside out: a Map with STRING keys and nullable Any
            // values becomes the element type of a non-null List. Each type-argument array is
            // passed through e_2.G, and the property has no annotations of its own.
            val properties = arrayOf(
                PropertyDescriptor(
                    "modifiers",
                    visibility,
                    EmptyAnnotations.EMPTY,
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
                    0,
                    accessor,
                ),
            )
            // Joins the class-level annotation array and the single-property array. This is the
            // value the run block returns.
            ClassDescriptor(
                BadgedBoxProps::class.java,
                annotations,
                properties,
                arrayOf(ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14)),
            )
        }
    }

    override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? =
        when (index) {
            // Returns modifiers for index 0. Any other index throws IndexOutOfBoundsException, and
            // an obj that is not a BadgedBoxProps fails the cast.
            0 -> (obj as BadgedBoxProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }

    /**
     * At runtime the cast to List<Map<String, Any?>> checks only for a List, hence the suppressed
     * unchecked warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?) {
        when (index) {
            // Null fails this cast because modifiers is non-null. A list with other element types
            // passes here and fails only when its elements are used as maps.
            0 -> (obj as BadgedBoxProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
