/*
 * Exposes a Shape record's width and height as indices 0 and 1. This is the reverse of the
 * height-then-width order used by the asset accessors, so an index means different fields across
 * these types. Both fields are non-null Int in the schema and in the casts.
 */
package expo.medialibrary.bindings

import specs.ArgumentSpec
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility
import app.textlayout.TaggedHolder
import converters.ViewEvent
import expo.modules.medialibrary.next.records.Shape
import scopes.AnnotationScope
import targets.ComponentTarget

/** Schema and index-based field access for [Shape] records. */
object ShapeAccessor : PropertyAccessor {
  @JvmField
  val shapeSchema = ClassDescriptor(
    Shape::class.java,
    arrayOf(
      TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.INSTANCE)
    ),
    arrayOf(
      PropertyDescriptor(
        "width",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)
        ),
        TypeFactory.INT,
        0,
        this
      ),
      PropertyDescriptor(
        "height",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)
        ),
        TypeFactory.INT,
        1,
        this
      )
    ),
    Array(6) {
      ArgumentSpec(14)
    }
  )

  /**
   * The non-nullable Int casts reject null and boxed Long values with an exception rather than
   * converting them. Any idx other than 0 or 1 throws IndexOutOfBoundsException.
   */
  override fun `__pika$PropertySet`(`this`: Any, idx: Int, value: Any?) {
    when (idx) {
      0 -> (`this` as Shape).width = value as Int
      1 -> (`this` as Shape).height = value as Int
      else -> throw IndexOutOfBoundsException(idx.toString())
    }
  }

  /**
   * Declared to return Any rather than Any? because both fields are non-null Int. The result is
   * always a boxed Integer or an exception.
   */
  override fun `__pika$PropertyGet`(`this`: Any, index: Int): Any {
    val result = when (index) {
      0 -> (`this` as Shape).width
      1 -> (`this` as Shape).height
      else -> throw IndexOutOfBoundsException(index.toString())
    }
    return result
  }
}
