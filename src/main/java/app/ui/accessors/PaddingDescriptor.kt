/*
 * Describes the four Int edges of PaddingParams for a reflection layer and reads or writes each
 * one by index. The companion's run block builds one ClassDescriptor, tagging the class with
 * ViewEvent and each edge with ComponentTarget. One accessor is shared across all property
 * descriptors. A caller resolves a property name to its descriptor and passes the index to the get
 * or set method. The indices 0 to 3 must stay aligned with the when branches, since only that
 * number links a name to a field.
 */
package app.ui.accessors

import converters.ViewEvent
import expo.modules.ui.PaddingParams
import metadata.ComponentTarget
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility
import shared.AnnotationScope
import specs.ArgumentSpec
import app.textlayout.TaggedHolder

/**
 * Class descriptor and property accessor for PaddingParams.
 *
 * PaddingParams fields:
 *   start: Int   // index 0
 *   top: Int     // index 1
 *   end: Int     // index 2
 *   bottom: Int  // index 3
 */
class PaddingDescriptor : PropertyAccessor {
    companion object {
        @JvmField
        val descriptor: ClassDescriptor = run {
            // The same accessor instance backs all four descriptors, so one object serves every
            // edge.
            val accessor = PaddingDescriptor()
            val annotations = arrayOf(
                TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT)
            )
            val visibility = Visibility.PUBLIC
            // Each edge is a non-null INT with its own ComponentTarget annotation array, and the
            // array order follows the indices 0 to 3.
            val properties = arrayOf(
                PropertyDescriptor(
                    "start",
                    visibility,
                    arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                    TypeFactory.INT,
                    0,
                    accessor,
                ),
                PropertyDescriptor(
                    "top",
                    visibility,
                    arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                    TypeFactory.INT,
                    1,
                    accessor,
                ),
                PropertyDescriptor(
                    "end",
                    visibility,
                    arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                    TypeFactory.INT,
                    2,
                    accessor,
                ),
                PropertyDescriptor(
                    "bottom",
                    visibility,
                    arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                    TypeFactory.INT,
                    3,
                    accessor,
                ),
            )
            ClassDescriptor(
                PaddingParams::class.java,
                annotations,
                properties,
                arrayOf(ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14)),
            )
        }
    }

    /**
     * Returns a boxed Int for indices 0 to 3; for example, index 2 reads end. Index 4 or a
     * negative index throws IndexOutOfBoundsException with that index as the message.
     */
    override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? =
        when (index) {
            0 -> (obj as PaddingParams).start
            1 -> (obj as PaddingParams).top
            2 -> (obj as PaddingParams).end
            3 -> (obj as PaddingParams).bottom
            else -> throw IndexOutOfBoundsException(index.toString())
        }

    /**
     * Only the edge at the given index is written, and the other three keep their values.
     */
    override fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?) {
        when (index) {
            // Each cast rejects null and non-Int boxes with an exception before the assignment, so
            // a failed set leaves the field unchanged.
            0 -> (obj as PaddingParams).start = value as Int
            1 -> (obj as PaddingParams).top = value as Int
            2 -> (obj as PaddingParams).end = value as Int
            3 -> (obj as PaddingParams).bottom = value as Int
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
