/*
 * Reads and writes the five properties of DropdownMenuProps by number, without reflection, and
 * publishes a class descriptor that pairs each property's name, visibility and type with that
 * number and with this accessor. A caller holding a PropertyDescriptor passes its index back into
 * the get or set method, so the numbers in the descriptor and in both when-blocks must stay
 * identical. The accessor keeps no state of its own.
 */
package app.ui.compose

import ads.MarkerAnnotation
import app.textlayout.TaggedHolder
import expo.modules.ui.menu.ActivationMethod
import expo.modules.ui.menu.DropdownMenuProps
import scopes.AnnotationScope
import specs.ArgumentSpec
import introspection.ClassDescriptor
import introspection.EmptyAnnotations
import introspection.PropertyAccessor
import introspection.PropertyDescriptor
import introspection.TypeArgument
import introspection.TypeFactory
import introspection.Visibility
import android.graphics.Color

/** Reads and writes the properties of [DropdownMenuProps] by their index. */
class DropdownMenuPropsBridge : PropertyAccessor {

    /**
     * Every branch casts obj to DropdownMenuProps, so a null or foreign object fails the cast
     * before any property is read; for example index 2 returns color, and index 5 throws
     * IndexOutOfBoundsException with message 5.
     */
    override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? = when (index) {
        0 -> (obj as DropdownMenuProps).activationMethod
        1 -> (obj as DropdownMenuProps).expanded
        2 -> (obj as DropdownMenuProps).color
        3 -> (obj as DropdownMenuProps).modifiers
        4 -> (obj as DropdownMenuProps).shadowElevation
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * Uses the getter's numbering; the value cast decides what is accepted, so null is rejected
     * for activationMethod and expanded but allowed for color and shadowElevation.
     */
    override fun `__pika$PropertySet`(obj: Any, index: Int, value: Any?) {
        when (index) {
            0 -> (obj as DropdownMenuProps).activationMethod = value as ActivationMethod
            1 -> (obj as DropdownMenuProps).expanded = value as Boolean
            // On the modifiers branch below, only the List itself is checked at runtime because
            // generic arguments are erased, so map keys and values are not verified here.
            2 -> (obj as DropdownMenuProps).color = value as Color?
            3 -> (obj as DropdownMenuProps).modifiers = value as List<Map<String, Any?>>
            4 -> (obj as DropdownMenuProps).shadowElevation = value as Float?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    companion object {
        // All property descriptors share one bridge instance.
        @JvmField
        val descriptor = DropdownMenuPropsBridge().let { bridge ->
            ClassDescriptor(
                DropdownMenuProps::class.java,
                arrayOf(TaggedHolder(MarkerAnnotation::class.java, 10, AnnotationScope.INSTANCE)),
                arrayOf(
                    PropertyDescriptor(
                        "activationMethod",
                        Visibility.PUBLIC,
                        EmptyAnnotations.NONE,
                        TypeFactory.classType(ActivationMethod::class.java, false, null),
                        0,
                        bridge,
                    ),
                    PropertyDescriptor(
                        "expanded",
                        Visibility.PUBLIC,
                        EmptyAnnotations.NONE,
                        TypeFactory.BOOLEAN,
                        1,
                        bridge,
                    ),
                    PropertyDescriptor(
                        "color",
                        Visibility.PUBLIC,
                        EmptyAnnotations.NONE,
                        TypeFactory.classType(Color::class.java, true, null),
                        2,
                        bridge,
                    ),
                    PropertyDescriptor(
                        "modifiers",
                        Visibility.PUBLIC,
                        EmptyAnnotations.NONE,
                        TypeFactory.genericType(List::class.java, false, com.bumptech.glide.e_2.G(arrayOf<TypeArgument>(TypeFactory.genericType(Map::class.java, false, com.bumptech.glide.e_2.G(arrayOf<TypeArgument>(TypeFactory.STRING, TypeFactory.classType(Any::class.java, true, null))))))),
                        3,
                        bridge,
                    ),
                    PropertyDescriptor(
                        "shadowElevation",
                        Visibility.PUBLIC,
                        EmptyAnnotations.NONE,
                        TypeFactory.NULLABLE_FLOAT,
                        4,
                        bridge,
                    ),
                ),
                arrayOf(ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14)),
            )
        }
    }
}
