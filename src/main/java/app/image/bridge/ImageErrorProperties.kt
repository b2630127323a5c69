/*
 * Gives ImageErrorEvent a ClassDescriptor with a single public string field, error, and provides
 * index-based reading and writing of it. Index 0 is the only valid index.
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
import expo.modules.image.records.ImageErrorEvent

// Index-based access to ImageErrorEvent fields; indices follow the order in SCHEMA.
object ImageErrorProperties : PropertyAccessor {
  val SCHEMA: ClassDescriptor = ClassDescriptor(
    cls = ImageErrorEvent::class.java,
    annotations = arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT)),
    properties = arrayOf(
      PropertyDescriptor(
        "error",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)
        ),
        TypeFactory.STRING,
        0,
        this
      )
    ),
    arguments = arrayOf(
      ArgumentSpec(14),
      ArgumentSpec(14),
      ArgumentSpec(14),
      ArgumentSpec(14),
      ArgumentSpec(14)
    )
  )

   /**
    * Index 0 returns error. Any other index throws IndexOutOfBoundsException whose message is that
    * index.
    */
   override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any = when (index) {
   0 -> (instance as ImageErrorEvent).error
   else -> throw IndexOutOfBoundsException(index.toString())
 }

   override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
   when (index) {
   // The cast to non-null String makes the write throw when value is null or of another type, so
   // this path never sets the field to null.
   0 -> (instance as ImageErrorEvent).error = value as kotlin.String
  else -> throw IndexOutOfBoundsException(index.toString())
  }
  }
}
