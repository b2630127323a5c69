/*
 * Describes the three integer fields of ImageLoadOptions, maxWidth, maxHeight and the nullable
 * tintColor, and reads or writes them by index 0, 1 or 2. The descriptor types INT and
 * NULLABLE_INT line up with the casts in the setter, so only tintColor can be cleared to null.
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
import expo.modules.image.records.ImageLoadOptions

// Index-based access to ImageLoadOptions fields; indices follow the order in SCHEMA.
object ImageLoadOptionsProperties : PropertyAccessor {
  val SCHEMA: ClassDescriptor = ClassDescriptor(
    cls = ImageLoadOptions::class.java,
    annotations = arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT)),
    properties = arrayOf(
      PropertyDescriptor(
        "maxWidth",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)
        ),
        TypeFactory.INT,
        0,
        this
      ),
      PropertyDescriptor(
        "maxHeight",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)
        ),
        TypeFactory.INT,
        1,
        this
      ),
      PropertyDescriptor(
        "tintColor",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)
        ),
        TypeFactory.NULLABLE_INT,
        2,
        this
      )
    ),
    arguments = arrayOf(
      ArgumentSpec(14),
      ArgumentSpec(14),
      ArgumentSpec(14),
      ArgumentSpec(14),
      ArgumentSpec(14),
      ArgumentSpec(14),
      ArgumentSpec(14)
    )
  )

   /**
    * Returns Any? because tintColor at index 2 may be null. An index of 3 or more, or a negative
    * one, throws IndexOutOfBoundsException.
    */
   override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
   0 -> (instance as ImageLoadOptions).maxWidth
   1 -> (instance as ImageLoadOptions).maxHeight
   2 -> (instance as ImageLoadOptions).tintColor
   else -> throw IndexOutOfBoundsException(index.toString())
 }

   override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
   when (index) {
   // The cast needs a boxed Int. A Long such as 100L or a Double such as 100.0 throws
   // ClassCastException, and null throws as well, so callers must convert numbers to Int first.
   0 -> (instance as ImageLoadOptions).maxWidth = value as kotlin.Int
  1 -> (instance as ImageLoadOptions).maxHeight = value as kotlin.Int
  // Int? accepts null, which clears tintColor, but still rejects numbers that are not Int.
  2 -> (instance as ImageLoadOptions).tintColor = value as kotlin.Int?
  else -> throw IndexOutOfBoundsException(index.toString())
  }
  }
}
