/*
 * Gives index-based get and set access to the three properties of RNHostViewProps and describes
 * them in a ClassDescriptor whose entries all point back at one accessor instance. Two properties
 * are MutableState holders of Boolean?, and the third is a list of string-keyed maps. Callers read
 * or replace the holder objects themselves, not the Boolean inside.
 */
package app.ui.accessors

import androidx.compose.runtime.MutableState
import app.textlayout.TaggedHolder
import com.bumptech.glide.e_2
import expo.modules.ui.RNHostViewProps
import reflection.ClassDescriptor
import reflection.EmptyAnnotations
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.TypeRef
import reflection.Visibility
import ads.MarkerAnnotation
import scopes.AnnotationScope
import specs.ArgumentSpec

// Reads and writes RNHostViewProps properties by their descriptor index.
class RNHostViewPropsAccessor : PropertyAccessor {
    /**
     * Returns the stored object as is, so index 0 or 1 hands back the MutableState holder, which a
     * caller can then read or write without this accessor. Indexes other than 0 to 2 throw
     * IndexOutOfBoundsException.
     */
    override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? = when (index) {
        0 -> (target as RNHostViewProps).matchContents
        1 -> (target as RNHostViewProps).expoInternalSizeFromChildren
        2 -> (target as RNHostViewProps).modifiers
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?) {
        when (index) {
            // Generic type arguments are erased at runtime, so these casts check only that value
            // is a MutableState or a List. A holder of another element type passes here and fails
            // only when its contents are used.
            0 -> (target as RNHostViewProps).matchContents = value as MutableState<Boolean?>
            1 -> (target as RNHostViewProps).expoInternalSizeFromChildren = value as MutableState<Boolean?>
            2 -> (target as RNHostViewProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    companion object {
        /**
         * Must stay above descriptor so that it is already set when the property entries are
         * built.
         */
        private val accessor = RNHostViewPropsAccessor()

        /**
         * Unlike the class, the property entries carry no annotations of their own. Their jvmIndex
         * values 0 to 2 must match the branches in both methods.
         */
        @JvmField
        val descriptor: ClassDescriptor = ClassDescriptor(
            clazz = RNHostViewProps::class.java,
            annotations = arrayOf(TaggedHolder(MarkerAnnotation::class.java, 10, AnnotationScope.DEFAULT)),
            properties = arrayOf(
                PropertyDescriptor(
                    name = "matchContents",
                    visibility = Visibility.PUBLIC,
                    annotations = EmptyAnnotations.ANNOTATIONS,
                    type = TypeFactory.parameterizedTypeOf(MutableState::class.java, false, e_2.G(arrayOf<TypeRef>(TypeFactory.NULLABLE_BOOLEAN))),
                    jvmIndex = 0,
                    accessor = accessor,
                ),
                PropertyDescriptor(
                    name = "expoInternalSizeFromChildren",
                    visibility = Visibility.PUBLIC,
                    annotations = EmptyAnnotations.ANNOTATIONS,
                    type = TypeFactory.parameterizedTypeOf(MutableState::class.java, false, e_2.G(arrayOf<TypeRef>(TypeFactory.NULLABLE_BOOLEAN))),
                    jvmIndex = 1,
                    accessor = accessor,
                ),
                PropertyDescriptor(
                    name = "modifiers",
                    visibility = Visibility.PUBLIC,
                    annotations = EmptyAnnotations.ANNOTATIONS,
                    type = TypeFactory.parameterizedTypeOf(List::class.java, false, e_2.G(arrayOf<TypeRef>(TypeFactory.parameterizedTypeOf(Map::class.java, false, e_2.G(arrayOf<TypeRef>(TypeFactory.STRING, TypeFactory.typeOf(Any::class.java, true, null))))))),
                    jvmIndex = 2,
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
            ),
        )
    }
}
