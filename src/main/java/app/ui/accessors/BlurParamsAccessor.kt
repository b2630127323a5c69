/*
 * Exposes the single radius property of BlurParams through the shared descriptor table and
 * index-based get and set, with index 0 as the only valid index.
 */
package app.ui.accessors

import app.textlayout.TaggedHolder
import app.ui.descriptors.ClassDescriptor
import app.ui.descriptors.PropertyAccessor
import app.ui.descriptors.PropertyDescriptor
import app.ui.descriptors.TypeFactory
import app.ui.descriptors.Visibility
import converters.ViewEvent
import expo.modules.ui.BlurParams
import markers.ComponentTarget
import scopes.AnnotationScope
import specs.ArgumentSpec

/** Property table and index-based accessors for [BlurParams]. */
object BlurParamsAccessor : PropertyAccessor {
    @JvmField
    val descriptor = ClassDescriptor(
        kotlinClass = BlurParams::class.java,
        annotations = arrayOf(TaggedHolder(ViewEvent::class.java, 10, cache = AnnotationScope.DEFAULT)),
        properties = arrayOf(
            PropertyDescriptor(
                name = "radius",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(TaggedHolder(ComponentTarget::class.java, 10, cache = AnnotationScope.DEFAULT)),
                type = TypeFactory.NON_NULL_INT,
                index = 0,
                accessor = this,
            ),
        ),
        constructors = arrayOf(ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14)),
    )

    /**
     * Index 0 returns radius boxed as an Int, and any other index throws IndexOutOfBoundsException
     * naming that index.
     */
    override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? {
        return when (index) {
            0 -> (target as BlurParams).radius
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?) {
        when (index) {
            // The descriptor declares radius as TypeFactory.NON_NULL_INT, and the cast is to a
            // non-null Int. A null value, a Long or a Double therefore makes the cast throw
            // instead of being converted.
            0 -> (target as BlurParams).radius = value as Int
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
