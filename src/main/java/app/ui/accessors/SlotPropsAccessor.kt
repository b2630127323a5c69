/*
 * Describes SlotProps, whose single public property slotName is a MutableState of String at index
 * 0, and reads or writes that property on an instance by index.
 */
package app.ui.accessors

import androidx.compose.runtime.MutableState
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
import expo.modules.ui.SlotProps

/** Reads and writes the properties of [SlotProps] by their index in [DESCRIPTOR]. */
class SlotPropsAccessor : PropertyAccessor {
    /**
     * Initialised once with the companion; the single accessor built in let is the one stored in
     * the property entry.
     */
    companion object {
        @JvmField
        val DESCRIPTOR: ClassDescriptor = SlotPropsAccessor().let { accessor ->
            ClassDescriptor(
                SlotProps::class.java,
                arrayOf(TaggedHolder(MarkerAnnotation::class.java, 10, AnnotationScope.ANY)),
                arrayOf(
                    PropertyDescriptor(
                        "slotName",
                        Visibility.PUBLIC,
                        EmptyAnnotations.NONE,
                        TypeFactory.parameterized(MutableState::class.java, false, com.bumptech.glide.e_2.G(arrayOf(TypeFactory.STRING))),
                        0,
                        accessor,
                    ),
                ),
                arrayOf(MethodEntry(14), MethodEntry(14), MethodEntry(14), MethodEntry(14), MethodEntry(14)),
            )
        }
    }

    /**
     * Returns the MutableState holder itself, not the String inside it; other indices throw
     * IndexOutOfBoundsException.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
        0 -> (instance as SlotProps).slotName
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * Replaces the whole holder rather than its current string. Because of erasure, the cast
     * checks only that the value is a MutableState, and null fails it.
     */
    override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
        when (index) {
            0 -> (instance as SlotProps).slotName = value as MutableState<String>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
