/*
 * Describes the two size properties of DefaultMinSizeParams, minWidth at index 0 and minHeight at
 * index 1, and reads or writes them by the index stored in each PropertyDescriptor that names this
 * object as its accessor.
 */
package app.ui.accessors

import app.textlayout.TaggedHolder
import app.ui.descriptors.ClassDescriptor
import app.ui.descriptors.PropertyAccessor
import app.ui.descriptors.PropertyDescriptor
import app.ui.descriptors.TypeFactory
import app.ui.descriptors.Visibility
import converters.ViewEvent
import expo.modules.ui.DefaultMinSizeParams
import markers.ComponentTarget
import scopes.AnnotationScope
import specs.ArgumentSpec

/** Property table and index-based accessors for [DefaultMinSizeParams]. */
object DefaultMinSizeParamsAccessor : PropertyAccessor {
    @JvmField
    val descriptor = ClassDescriptor(
        kotlinClass = DefaultMinSizeParams::class.java,
        annotations = arrayOf(TaggedHolder(ViewEvent::class.java, 10, cache = AnnotationScope.DEFAULT)),
        properties = arrayOf(
            PropertyDescriptor(
                name = "minWidth",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(TaggedHolder(ComponentTarget::class.java, 10, cache = AnnotationScope.DEFAULT)),
                type = TypeFactory.FLOAT,
                index = 0,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "minHeight",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(TaggedHolder(ComponentTarget::class.java, 10, cache = AnnotationScope.DEFAULT)),
                type = TypeFactory.FLOAT,
                index = 1,
                accessor = this,
            ),
        ),
        constructors = arrayOf(
            ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14)
        ),
    )

    /**
     * The setter accepts Float? for both properties, so either branch can return null. Indices
     * other than 0 and 1 throw IndexOutOfBoundsException.
     */
    override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? {
        return when (index) {
            0 -> (target as DefaultMinSizeParams).minWidth
            1 -> (target as DefaultMinSizeParams).minHeight
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?) {
        when (index) {
            // The cast to Float? passes null through and stores it as is. A Double or an Int is
            // not converted to Float, so the cast throws. Example: index 1 with 48f sets minHeight
            // to 48f, while index 2 throws IndexOutOfBoundsException.
            0 -> (target as DefaultMinSizeParams).minWidth = value as Float?
            1 -> (target as DefaultMinSizeParams).minHeight = value as Float?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
