/*
 * Exposes the six color slots of a ListItemColors through index-based get and set calls, together
 * with a ClassDescriptor that names each slot, gives its Color class type and records the index
 * used by those calls. Callers look up a slot in the descriptor and then pass its index to the
 * shared accessor. Reads return the stored Color or null, and writes replace it. The class carries
 * a ViewEvent tagged holder and every property a ComponentTarget one, all with the same numeric
 * arguments.
 */
package app.ui.accessors

import android.graphics.Color
import annotations.AnnotationScope
import app.textlayout.TaggedHolder
import arguments.ArgumentSpec
import components.ComponentTarget
import converters.ViewEvent
import expo.modules.ui.ListItemColors
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility

class ListItemColorsAccessor : PropertyAccessor {
    /**
     * The index order is container, content, leading, trailing, supporting, overline, that is 0 to
     * 5 as in the descriptor; for example, index 4 reads supportingContentColor. Any other index
     * throws IndexOutOfBoundsException carrying the index, and a non-ListItemColors instance
     * throws ClassCastException.
     */
    override fun `__pika$PropertyGet`(
        objectInstance: Any?,
        propertyIndex: Int,
    ): Any? {
        return when (propertyIndex) {
            0 -> ((objectInstance as ListItemColors).containerColor)
            1 -> ((objectInstance as ListItemColors).contentColor)
            2 -> ((objectInstance as ListItemColors).leadingContentColor)
            3 -> ((objectInstance as ListItemColors).trailingContentColor)
            4 -> ((objectInstance as ListItemColors).supportingContentColor)
            5 -> ((objectInstance as ListItemColors).overlineContentColor)
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    /**
     * Every slot is a nullable Color, so passing null clears it. A value that is not a Color, such
     * as a packed Int color, fails the cast with ClassCastException and leaves the field
     * unchanged.
     */
    override fun `__pika$PropertySet`(
        objectInstance: Any?,
        propertyIndex: Int,
        value: Any?,
    ) {
        when (propertyIndex) {
            0 -> {
                (objectInstance as ListItemColors).containerColor = (value as Color?)
            }
            1 -> {
                (objectInstance as ListItemColors).contentColor = (value as Color?)
            }
            2 -> {
                (objectInstance as ListItemColors).leadingContentColor = (value as Color?)
            }
            3 -> {
                (objectInstance as ListItemColors).trailingContentColor = (value as Color?)
            }
            4 -> {
                (objectInstance as ListItemColors).supportingContentColor = (value as Color?)
            }
            5 -> {
                (objectInstance as ListItemColors).overlineContentColor = (value as Color?)
            }
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    companion object {
        @JvmField
        val descriptor =
            run {
                // A single stateless accessor is shared by all six property descriptors.
                val listItemColorsAccessor = ListItemColorsAccessor()
                // Adding a slot means adding a when branch to both methods and a
                // PropertyDescriptor with the next free index here. Reordering descriptors without
                // renumbering them would send reads and writes to the wrong field.
                ClassDescriptor(
                    ListItemColors::class.java,
                    arrayOf(
                        TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT),
                    ),
                    arrayOf(
                        PropertyDescriptor("containerColor",
                            Visibility.PUBLIC,
                            arrayOf(
                                TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT),
                            ),
                            TypeFactory.classType(Color::class.java, true, null),
                            0,
                            listItemColorsAccessor),
                        PropertyDescriptor("contentColor",
                            Visibility.PUBLIC,
                            arrayOf(
                                TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT),
                            ),
                            TypeFactory.classType(Color::class.java, true, null),
                            1,
                            listItemColorsAccessor),
                        PropertyDescriptor("leadingContentColor",
                            Visibility.PUBLIC,
                            arrayOf(
                                TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT),
                            ),
                            TypeFactory.classType(Color::class.java, true, null),
                            2,
                            listItemColorsAccessor),
                        PropertyDescriptor("trailingContentColor",
                            Visibility.PUBLIC,
                            arrayOf(
                                TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT),
                            ),
                            TypeFactory.classType(Color::class.java, true, null),
                            3,
                            listItemColorsAccessor),
                        PropertyDescriptor("supportingContentColor",
                            Visibility.PUBLIC,
                            arrayOf(
                                TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT),
                            ),
                            TypeFactory.classType(Color::class.java, true, null),
                            4,
                            listItemColorsAccessor),
                        PropertyDescriptor("overlineContentColor",
                            Visibility.PUBLIC,
                            arrayOf(
                                TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT),
                            ),
                            TypeFactory.classType(Color::class.java, true, null),
                            5,
                            listItemColorsAccessor),
                    ),
                    arrayOf(
                        ArgumentSpec(14),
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
}
