/*
 * Gives generic, index-based read and write access to the three properties of
 * ExposedDropdownMenuProps and publishes a class descriptor that names them. Each descriptor entry
 * carries the same index used by the get and set methods, and all entries share one accessor
 * instance. A caller can therefore look a property up by name in the descriptor and then read or
 * write it through that accessor with its index. Indexes outside 0 to 2 throw
 * IndexOutOfBoundsException, with the index as the message.
 */
package app.ui.compose

import ads.MarkerAnnotation
import android.graphics.Color
import app.textlayout.TaggedHolder
import app.ui.annotations.AnnotationScope
import app.ui.meta.ClassDescriptor
import app.ui.meta.EmptyAnnotations
import app.ui.meta.PropertyAccessor
import app.ui.meta.PropertyDescriptor
import app.ui.meta.TypeFactory
import app.ui.meta.TypeRef
import app.ui.meta.Visibility
import app.ui.spec.ArgumentSpec
import expo.modules.ui.menu.ExposedDropdownMenuProps

/**
 * Indexed property access for [ExposedDropdownMenuProps]: 0 expanded, 1 containerColor, 2 modifiers.
 */
class DropdownMenuPropsBinding : PropertyAccessor {
    /**
     * Reads by index. A wrong instance type fails with ClassCastException before any property is
     * read.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
        0 -> {
            (instance as ExposedDropdownMenuProps).expanded
        }

        1 -> {
            (instance as ExposedDropdownMenuProps).containerColor
        }

        2 -> {
            (instance as ExposedDropdownMenuProps).modifiers
        }

        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * Writes by index. Each value is cast to the property's type first, so a wrongly typed value
     * throws and leaves the property unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            0 -> {
                val props = instance as ExposedDropdownMenuProps
                // The value must be a non-null Boolean; null fails the cast.
                props.expanded = value as Boolean
            }

            // The cast to Color? accepts null, so passing null sets containerColor to null.
            1 -> (instance as ExposedDropdownMenuProps).containerColor = (value as Color?)
            2 -> {
                val props = instance as ExposedDropdownMenuProps

                // Only the outer List type is checked at runtime. The element types are erased, so
                // a wrong element surfaces only when it is later read.
                props.modifiers =
                    (value as List<Map<String, Any?>>)
            }

            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    companion object {
        /**
         * The descriptor is built once, when the companion initialises. A single
         * DropdownMenuPropsBinding serves as the accessor for every property. The indices 0, 1 and
         * 2 given to the PropertyDescriptor entries must match the branches of the get and set
         * methods. The modifiers type is assembled as a List of Map keyed by String, matching the
         * setter's cast.
         */
        @JvmField
        val descriptor: ClassDescriptor = DropdownMenuPropsBinding().let { accessor ->
            ClassDescriptor(
                ExposedDropdownMenuProps::class.java,
                arrayOf(
                    TaggedHolder(
                        MarkerAnnotation::class.java,
                        10,
                        AnnotationScope.INSTANCE
                    )
                ),
                arrayOf(
                    PropertyDescriptor(
                        "expanded",
                        Visibility.PUBLIC,
                        EmptyAnnotations.NONE,
                        TypeFactory.booleanType,
                        0,
                        accessor
                    ),
                    PropertyDescriptor(
                        "containerColor",
                        Visibility.PUBLIC,
                        EmptyAnnotations.NONE,
                        TypeFactory.classType(Color::class.java, true, null),
                        1,
                        accessor
                    ),
                    PropertyDescriptor(
                        "modifiers",
                        Visibility.PUBLIC,
                        EmptyAnnotations.NONE,
                        TypeFactory.parameterizedType(
                            List::class.java,
                            false,
                            com.bumptech.glide.e_2.G(
                                arrayOf<TypeRef>(
                                    TypeFactory.parameterizedType(
                                        Map::class.java,
                                        false,
                                        com.bumptech.glide.e_2.G(
                                            arrayOf<TypeRef>(
                                                TypeFactory.stringType,
                                                TypeFactory.classType(
                                                    Any::class.java,
                                                    true,
                                                    null
                                                )
                                            )
                                        )
                                    )
                                )
                            )
                        ),
                        2,
                        accessor
                    )
                ),
                arrayOf(
                    ArgumentSpec(
                        14
                    ),
                    ArgumentSpec(
                        14
                    ),
                    ArgumentSpec(
                        14
                    ),
                    ArgumentSpec(
                        14
                    ),
                    ArgumentSpec(
                        14
                    ),
                    ArgumentSpec(
                        14
                    ),
                    ArgumentSpec(14)
                )
            )
        }
    }
}
