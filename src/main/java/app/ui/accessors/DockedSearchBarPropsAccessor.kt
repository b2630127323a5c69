/*
 * Exposes the single modifiers property of DockedSearchBarProps through index-based get and set
 * methods. It describes that property in a ClassDescriptor whose one PropertyDescriptor points
 * back at this accessor with index 0.
 */
package app.ui.accessors

import ads.MarkerAnnotation
import expo.modules.ui.DockedSearchBarProps
import meta.AnnotationInfo
import reflect.ClassDescriptor
import reflect.EmptyAnnotations
import reflect.PropertyAccessor
import reflect.PropertyDescriptor
import reflect.TypeFactory
import reflect.Visibility
import runtime.ArgumentSpec

class DockedSearchBarPropsAccessor : PropertyAccessor {
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (instance as DockedSearchBarProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            // Generic arguments are erased at runtime, so this cast only checks that value is a
            // List; its elements are not checked here to be maps keyed by String.
            0 -> (instance as DockedSearchBarProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    companion object {
        // Metadata describing the props' class annotation and properties.
        @JvmField
        val descriptor: ClassDescriptor = run {
            val accessor = DockedSearchBarPropsAccessor()
            ClassDescriptor(
                DockedSearchBarProps::class.java,
                arrayOf(AnnotationInfo(MarkerAnnotation::class.java, 10, emptyMap())),
                arrayOf(
                    PropertyDescriptor("modifiers", Visibility.PUBLIC, EmptyAnnotations.NONE, TypeFactory.generic(List::class.java, false, listOf(TypeFactory.generic(Map::class.java, false, listOf(TypeFactory.STRING, TypeFactory.simple(Any::class.java, true, null))))), 0, accessor),
                ),
                Array(5) { ArgumentSpec(14) },
            )
        }
    }
}
