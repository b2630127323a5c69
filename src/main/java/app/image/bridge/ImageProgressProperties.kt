/*
 * Describes the loaded and total counts of ImageProgressEvent as two integer fields at indices 0
 * and 1, and gets or sets them by index.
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
import expo.modules.image.records.ImageProgressEvent

// Index-based access to ImageProgressEvent fields; indices follow the order in SCHEMA.
object ImageProgressProperties : PropertyAccessor {
  /**
   * Both fields use the non-nullable TypeFactory.INT, matching the Int casts in the setter.
   */
  val SCHEMA: ClassDescriptor = ClassDescriptor(
    cls = ImageProgressEvent::class.java,
    annotations = arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT)),
    properties = arrayOf(
      PropertyDescriptor(
        "loaded",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)
        ),
        TypeFactory.INT,
        0,
        this
      ),
      PropertyDescriptor(
        "total",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)
        ),
        TypeFactory.INT,
        1,
        this
      )
    ),
    arguments = arrayOf(
      ArgumentSpec(14),
      ArgumentSpec(14),
      ArgumentSpec(14),
      ArgumentSpec(14),
      ArgumentSpec(14),
      ArgumentSpec(14)
    )
  )

   /**
    * Returns the boxed Int of the chosen field. Nothing here checks that loaded stays at or below
    * total, so a reading such as loaded 120 and total 100 passes through unchanged.
    */
   override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any = when (index) {
   0 -> (instance as ImageProgressEvent).loaded
   1 -> (instance as ImageProgressEvent).total
   else -> throw IndexOutOfBoundsException(index.toString())
 }

   override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
   when (index) {
   // Each write is independent, so updating loaded and total takes two calls. A null or non-Int
   // value throws without changing the field.
   0 -> (instance as ImageProgressEvent).loaded = value as kotlin.Int
  1 -> (instance as ImageProgressEvent).total = value as kotlin.Int
  else -> throw IndexOutOfBoundsException(index.toString())
  }
  }
}
