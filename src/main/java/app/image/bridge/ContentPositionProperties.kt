/*
 * Describes the four edge fields of ContentPosition (top, bottom, right, left) as a
 * ClassDescriptor and reads or writes them by numeric index. Each PropertyDescriptor carries its
 * index and a reference back to this object, so a caller holding a descriptor can pass that index
 * to the get or set method here. Every field is declared as an optional Any, and the setter stores
 * whatever value it receives without conversion.
 */
package app.image.bridge

import app.textlayout.TaggedHolder
import schema.ClassDescriptor
import schema.PropertyAccessor
import schema.PropertyDescriptor
import schema.TypeFactory
import schema.Visibility
import spec.ArgumentSpec
import metadata.AnnotationScope
import component.ComponentTarget
import converters.ViewEvent
import expo.modules.image.records.ContentPosition

// Index-based access to ContentPosition fields; indices follow the order in SCHEMA.
object ContentPositionProperties : PropertyAccessor {
  /**
   * The numbers 0 to 3 in the descriptors must match the branches of both when blocks below. The
   * order is top, bottom, right, left, so index 1 is bottom, not right.
   */
  val SCHEMA: ClassDescriptor = ClassDescriptor(
    cls = ContentPosition::class.java,
    annotations = arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT)),
    properties = arrayOf(
      PropertyDescriptor(
        "top",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)
        ),
        TypeFactory.forClass(
          modelClass = Any::class.java,
          isOptional = true,
          definition = null
        ),
        0,
        this
      ),
      PropertyDescriptor(
        "bottom",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)
        ),
        TypeFactory.forClass(
          modelClass = Any::class.java,
          isOptional = true,
          definition = null
        ),
        1,
        this
      ),
      PropertyDescriptor(
        "right",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)
        ),
        TypeFactory.forClass(
          modelClass = Any::class.java,
          isOptional = true,
          definition = null
        ),
        2,
        this
      ),
      PropertyDescriptor(
        "left",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)
        ),
        TypeFactory.forClass(
          modelClass = Any::class.java,
          isOptional = true,
          definition = null
        ),
        3,
        this
      )
    ),
    arguments = arrayOf(
      ArgumentSpec(14),
      ArgumentSpec(14),
      ArgumentSpec(14),
      ArgumentSpec(14)
    )
  )

   /**
    * An instance that is not a ContentPosition fails the cast and throws. An index outside 0..3,
    * such as 4, throws IndexOutOfBoundsException with message "4".
    */
   override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
   0 -> (instance as ContentPosition).top
   1 -> (instance as ContentPosition).bottom
   2 -> (instance as ContentPosition).right
   3 -> (instance as ContentPosition).left
   else -> throw IndexOutOfBoundsException(index.toString())
 }

   override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
   when (index) {
   // There is no cast on value, so null or an object of any type is accepted, matching the
   // optional Any type in SCHEMA.
   0 -> (instance as ContentPosition).top = value
  1 -> (instance as ContentPosition).bottom = value
  2 -> (instance as ContentPosition).right = value
  3 -> (instance as ContentPosition).left = value
  else -> throw IndexOutOfBoundsException(index.toString())
  }
  }
}
