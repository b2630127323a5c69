/*
 * Describes PlainTooltipViewProps as a class with three public properties, and reads or writes
 * those properties by numeric index. Each PropertyDescriptor stores its index and names this
 * object as its accessor, so a caller holding a descriptor passes that index to the get or set
 * method, which picks the matching property in a when branch. All three properties are
 * MutableState holders, so each type descriptor nests the element type inside a MutableState
 * descriptor.
 */
package app.ui.accessors

import android.graphics.Color
import androidx.compose.runtime.MutableState
import app.textlayout.TaggedHolder
import ads.MarkerAnnotation
import app.ui.descriptors.ClassDescriptor
import app.ui.descriptors.EmptyAnnotations
import app.ui.descriptors.PropertyAccessor
import app.ui.descriptors.PropertyDescriptor
import app.ui.descriptors.TypeFactory
import app.ui.descriptors.Visibility
import com.bumptech.glide.e_2
import expo.modules.ui.PlainTooltipViewProps
import scopes.AnnotationScope
import specs.ArgumentSpec

/** Property table and index-based accessors for [PlainTooltipViewProps]. */
object PlainTooltipPropsAccessor : PropertyAccessor {
    /**
     * Built once, when the object is first used. The indices in this table must match the branches
     * of both methods below, so adding a property means adding a descriptor, a get branch and a
     * set branch that all use the same index.
     */
    @JvmField
    val descriptor = ClassDescriptor(
        kotlinClass = PlainTooltipViewProps::class.java,
        annotations = arrayOf(TaggedHolder(MarkerAnnotation::class.java, 10, cache = AnnotationScope.DEFAULT)),
        properties = arrayOf(
            PropertyDescriptor(
                name = "containerColor",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.descriptor(MutableState::class.java, isNullable = false, typeArguments = e_2.G(arrayOf(TypeFactory.ref(
                    cls = Color::class.java,
                    isNullable = true,
                    elementConverter = null
                )))),
                index = 0,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "contentColor",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.descriptor(MutableState::class.java, isNullable = false, typeArguments = e_2.G(arrayOf(TypeFactory.ref(
                    cls = Color::class.java,
                    isNullable = true,
                    elementConverter = null
                )))),
                index = 1,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "modifiers",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.descriptor(MutableState::class.java, isNullable = false, typeArguments = e_2.G(arrayOf(TypeFactory.descriptor(List::class.java, isNullable = false, typeArguments = e_2.G(arrayOf(TypeFactory.descriptor(Map::class.java, isNullable = false, typeArguments = e_2.G(arrayOf(TypeFactory.STRING, TypeFactory.ref(
                    cls = Any::class.java,
                    isNullable = true,
                    elementConverter = null
                )))))))))),
                index = 2,
                accessor = this,
            ),
        ),
        constructors = arrayOf(
            ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14),
            ArgumentSpec(14)
        ),
    )

    /**
     * Returns the MutableState holder itself, not the value inside it. An index outside 0 to 2
     * throws IndexOutOfBoundsException with the index as its message, and a target that is not a
     * PlainTooltipViewProps fails at the cast.
     */
    override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? {
        return when (index) {
            0 -> (target as PlainTooltipViewProps).containerColor
            1 -> (target as PlainTooltipViewProps).contentColor
            2 -> (target as PlainTooltipViewProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Assigns a new holder rather than writing into the existing one. Generic arguments are
     * erased, so the cast checks only that value is a MutableState, and a holder whose content is
     * not a Color shows up only when it is read.
     */
    override fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?) {
        when (index) {
            0 -> (target as PlainTooltipViewProps).containerColor = value as MutableState<Color?>
            1 -> (target as PlainTooltipViewProps).contentColor = value as MutableState<Color?>
            // Example: index 2 with a MutableState wrapping listOf(mapOf("a" to 1)) is stored as
            // modifiers, and the cast does not check the nested List or Map.
            2 -> (target as PlainTooltipViewProps).modifiers = value as MutableState<List<Map<String, Any?>>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
