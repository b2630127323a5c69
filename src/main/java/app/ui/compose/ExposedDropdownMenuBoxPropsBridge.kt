/*
 * Reads and writes the two properties of ExposedDropdownMenuBoxProps by number instead of by
 * reflection, and publishes a class descriptor pairing each property's name and type with that
 * number and with this accessor. The index stored in each PropertyDescriptor is what comes back
 * into the get and set methods, so all three must keep the same order: 0 for expanded, 1 for
 * modifiers.
 */
package app.ui.compose

import ads.MarkerAnnotation
import app.textlayout.TaggedHolder
import expo.modules.ui.menu.ExposedDropdownMenuBoxProps
import scopes.AnnotationScope
import specs.ArgumentSpec
import introspection.ClassDescriptor
import introspection.EmptyAnnotations
import introspection.PropertyAccessor
import introspection.PropertyDescriptor
import introspection.TypeArgument
import introspection.TypeFactory
import introspection.Visibility

/** Reads and writes the properties of [ExposedDropdownMenuBoxProps] by their index. */
class ExposedDropdownMenuBoxPropsBridge : PropertyAccessor {

    /**
     * Any other index, such as 2, throws IndexOutOfBoundsException carrying the index as its
     * message; a null or wrongly typed obj fails the cast first.
     */
    override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? = when (index) {
        0 -> (obj as ExposedDropdownMenuBoxProps).expanded
        1 -> (obj as ExposedDropdownMenuBoxProps).modifiers
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun `__pika$PropertySet`(obj: Any, index: Int, value: Any?) {
        when (index) {
            // A null value fails this cast because expanded is non-nullable.
            0 -> (obj as ExposedDropdownMenuBoxProps).expanded = value as Boolean
            // Only the List type is checked at runtime since generic arguments are erased, so map
            // contents are not verified here.
            1 -> (obj as ExposedDropdownMenuBoxProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    companion object {
        // All property descriptors share one bridge instance.
        @JvmField
        val descriptor = ExposedDropdownMenuBoxPropsBridge().let { bridge ->
            ClassDescriptor(
                ExposedDropdownMenuBoxProps::class.java,
                arrayOf(TaggedHolder(MarkerAnnotation::class.java, 10, AnnotationScope.INSTANCE)),
                arrayOf(
                    PropertyDescriptor(
                        "expanded",
                        Visibility.PUBLIC,
                        EmptyAnnotations.NONE,
                        TypeFactory.BOOLEAN,
                        0,
                        bridge,
                    ),
                    PropertyDescriptor(
                        "modifiers",
                        Visibility.PUBLIC,
                        EmptyAnnotations.NONE,
                        TypeFactory.genericType(List::class.java, false, com.bumptech.glide.e_2.G(arrayOf<TypeArgument>(TypeFactory.genericType(Map::class.java, false, com.bumptech.glide.e_2.G(arrayOf<TypeArgument>(TypeFactory.STRING, TypeFactory.classType(Any::class.java, true, null))))))),
                        1,
                        bridge,
                    ),
                ),
                arrayOf(ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14)),
            )
        }
    }
}
