/*
 * Describes ContentPadding, with its four public Int properties start, top, end and bottom at
 * indices 0 to 3. It reads or writes them on an instance by index through a when on that index.
 * DESCRIPTOR's indices and the branches below must stay in step.
 */
package app.ui.accessors

import app.annotations.AnnotationScope
import app.fields.ComponentTarget
import app.methods.MethodEntry
import converters.ViewEvent
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeFactory
import app.reflect.Visibility
import app.textlayout.TaggedHolder
import expo.modules.ui.ContentPadding

/** Reads and writes the properties of [ContentPadding] by their index in [DESCRIPTOR]. */
class ContentPaddingAccessor : PropertyAccessor {
    /**
     * Built once when the companion is initialised; one accessor instance is shared by all four
     * property entries.
     */
    companion object {
        @JvmField
        val DESCRIPTOR: ClassDescriptor = ContentPaddingAccessor().let { accessor ->
            ClassDescriptor(
                ContentPadding::class.java,
                arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.ANY)),
                arrayOf(
                    PropertyDescriptor("start", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.ANY)), TypeFactory.INT, 0, accessor),
                    PropertyDescriptor("top", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.ANY)), TypeFactory.INT, 1, accessor),
                    PropertyDescriptor("end", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.ANY)), TypeFactory.INT, 2, accessor),
                    PropertyDescriptor("bottom", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.ANY)), TypeFactory.INT, 3, accessor),
                ),
                arrayOf(
                    MethodEntry(14), MethodEntry(14), MethodEntry(14), MethodEntry(14),
                    MethodEntry(14), MethodEntry(14), MethodEntry(14), MethodEntry(14),
                ),
            )
        }
    }

    /**
     * Returns the value boxed as an Int; a null or wrongly typed instance fails the cast, and an
     * index outside 0 to 3 throws IndexOutOfBoundsException.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
        0 -> (instance as ContentPadding).start
        1 -> (instance as ContentPadding).top
        2 -> (instance as ContentPadding).end
        3 -> (instance as ContentPadding).bottom
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * Each value must already be a boxed Int: null fails, and so do other numeric types, so 8L or
     * 8.0 for start throws ClassCastException rather than being converted.
     */
    override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
        when (index) {
            0 -> (instance as ContentPadding).start = value as Int
            1 -> (instance as ContentPadding).top = value as Int
            2 -> (instance as ContentPadding).end = value as Int
            3 -> (instance as ContentPadding).bottom = value as Int
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
