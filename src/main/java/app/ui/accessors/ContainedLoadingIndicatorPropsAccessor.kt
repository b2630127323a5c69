/*
 * Describes ContainedLoadingIndicatorProps to the reflection layer and gives indexed access to its
 * fields. DESCRIPTOR pairs the class with its four public properties. Each property entry carries
 * its name, declared type, index and one shared accessor instance. A caller holding a
 * PropertyDescriptor passes the target object and that descriptor's index to the get or set
 * method, which dispatches on the index with a when. The indices 0 to 3 in DESCRIPTOR must match
 * the when branches, or reads and writes land on the wrong field.
 */
package app.ui.accessors

import android.graphics.Color
import app.annotations.AnnotationScope
import app.methods.MethodEntry
import app.reflect.ClassDescriptor
import app.reflect.EmptyAnnotations
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeFactory
import app.reflect.Visibility
import app.textlayout.TaggedHolder
import ads.MarkerAnnotation
import expo.modules.ui.ContainedLoadingIndicatorProps
import expo.modules.ui.state.ObservableState

/** Reads and writes the properties of [ContainedLoadingIndicatorProps] by their index in [DESCRIPTOR]. */
class ContainedLoadingIndicatorPropsAccessor : PropertyAccessor {
    /**
     * Built once when the companion is initialised; the let block creates a single accessor and
     * hands that same instance to every PropertyDescriptor.
     */
    companion object {
        /**
         * Exposed as a static field, so Java code reads DESCRIPTOR without going through the
         * companion object.
         */
        @JvmField
        val DESCRIPTOR: ClassDescriptor = ContainedLoadingIndicatorPropsAccessor().let { accessor ->
            ClassDescriptor(
                ContainedLoadingIndicatorProps::class.java,
                arrayOf(TaggedHolder(MarkerAnnotation::class.java, 10, AnnotationScope.ANY)),
                arrayOf(
                    PropertyDescriptor("progress", Visibility.PUBLIC, EmptyAnnotations.NONE, TypeFactory.simple(ObservableState::class.java, true, null), 0, accessor),
                    PropertyDescriptor("color", Visibility.PUBLIC, EmptyAnnotations.NONE, TypeFactory.simple(Color::class.java, true, null), 1, accessor),
                    PropertyDescriptor("containerColor", Visibility.PUBLIC, EmptyAnnotations.NONE, TypeFactory.simple(Color::class.java, true, null), 2, accessor),
                    PropertyDescriptor(
                        "modifiers",
                        Visibility.PUBLIC,
                        EmptyAnnotations.NONE,
                        TypeFactory.parameterized(
                            List::class.java,
                            false,
                            com.bumptech.glide.e_2.G(
                                arrayOf(
                                    TypeFactory.parameterized(
                                        Map::class.java,
                                        false,
                                        com.bumptech.glide.e_2.G(arrayOf(TypeFactory.STRING, TypeFactory.simple(Any::class.java, true, null))),
                                    ),
                                ),
                            ),
                        ),
                        3,
                        accessor,
                    ),
                ),
                arrayOf(
                    MethodEntry(14), MethodEntry(14), MethodEntry(14), MethodEntry(14),
                    MethodEntry(14), MethodEntry(14), MethodEntry(14), MethodEntry(14),
                ),
            )
        }
    }

    /**
     * A null instance or an object of another class fails the cast and throws; any index outside 0
     * to 3 throws IndexOutOfBoundsException with the index as its message.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
        0 -> (instance as ContainedLoadingIndicatorProps).progress
        1 -> (instance as ContainedLoadingIndicatorProps).color
        2 -> (instance as ContainedLoadingIndicatorProps).containerColor
        3 -> (instance as ContainedLoadingIndicatorProps).modifiers
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * Progress and the two colours accept null, but modifiers does not, so a null value there
     * fails the cast. Type arguments are erased, so that cast checks only that the value is a
     * List, not the shape of its maps.
     */
    override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
        when (index) {
            0 -> (instance as ContainedLoadingIndicatorProps).progress = value as ObservableState?
            1 -> (instance as ContainedLoadingIndicatorProps).color = value as Color?
            2 -> (instance as ContainedLoadingIndicatorProps).containerColor = value as Color?
            3 -> (instance as ContainedLoadingIndicatorProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
