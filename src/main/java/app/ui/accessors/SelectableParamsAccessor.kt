/*
 * Lets descriptor-driven code read and write the selected flag and role string of a
 * SelectableParams by index, and builds the ClassDescriptor that maps each property name to its
 * type, its index and the shared accessor.
 */
package app.ui.accessors

import annotations.AnnotationScope
import app.textlayout.TaggedHolder
import arguments.ArgumentSpec
import components.ComponentTarget
import converters.ViewEvent
import expo.modules.ui.SelectableParams
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility

class SelectableParamsAccessor : PropertyAccessor {
    /**
     * Index 0 returns selected, boxed as a Boolean, and index 1 returns role; any other index
     * throws IndexOutOfBoundsException with the index as its message.
     */
    override fun `__pika$PropertyGet`(
        objectInstance: Any?,
        propertyIndex: Int,
    ): Any? {
        return when (propertyIndex) {
            0 -> ((objectInstance as SelectableParams).selected)
            1 -> ((objectInstance as SelectableParams).role)
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    override fun `__pika$PropertySet`(
        objectInstance: Any?,
        propertyIndex: Int,
        value: Any?,
    ) {
        // selected is cast to a non-null Boolean, so a null value throws instead of clearing it,
        // while role accepts null through its String? cast.
        when (propertyIndex) {
            0 -> {
                (objectInstance as SelectableParams).selected = (value as Boolean)
            }
            1 -> {
                (objectInstance as SelectableParams).role = (value as String?)
            }
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    companion object {
        @JvmField
        val descriptor =
            run {
                // One stateless accessor instance is handed to both property descriptors.
                val selectableParamsAccessor = SelectableParamsAccessor()
                // The property order here is selected then role, matching indices 0 and 1 in both
                // methods; both properties carry a ComponentTarget tagged holder, and the class
                // carries ViewEvent.
                ClassDescriptor(
                    SelectableParams::class.java,
                    arrayOf(
                        TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT),
                    ),
                    arrayOf(
                        PropertyDescriptor("selected",
                            Visibility.PUBLIC,
                            arrayOf(
                                TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT),
                            ),
                            TypeFactory.booleanType,
                            0,
                            selectableParamsAccessor),
                        PropertyDescriptor("role",
                            Visibility.PUBLIC,
                            arrayOf(
                                TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT),
                            ),
                            TypeFactory.stringType,
                            1,
                            selectableParamsAccessor),
                    ),
                    arrayOf(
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
