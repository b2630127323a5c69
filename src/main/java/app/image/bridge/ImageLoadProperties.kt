/*
 * Describes ImageLoadEvent's two fields, cacheType as a string at index 0 and source as an
 * ImageSource at index 1, and gets or sets them by that index. The source type refers to
 * ImageSourceDescriptor.definition, so the nested ImageSource is described by that descriptor
 * rather than as a plain object.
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
import expo.modules.image.records.ImageLoadEvent
import expo.modules.image.records.ImageSource

// Index-based access to ImageLoadEvent fields; indices follow the order in SCHEMA.
object ImageLoadProperties : PropertyAccessor {
  /**
   * source is marked non-optional, and the setter below matches this with a non-null cast.
   */
  val SCHEMA: ClassDescriptor = ClassDescriptor(
    cls = ImageLoadEvent::class.java,
    annotations = arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT)),
    properties = arrayOf(
      PropertyDescriptor(
        "cacheType",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)
        ),
        TypeFactory.STRING,
        0,
        this
      ),
      PropertyDescriptor(
        "source",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)
        ),
        TypeFactory.forClass(
          modelClass = ImageSource::class.java,
          isOptional = false,
          definition = ImageSourceDescriptor.definition
        ),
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
    * The getter returns Any rather than Any? because both fields are read as non-null types.
    * Indices other than 0 and 1 throw IndexOutOfBoundsException.
    */
   override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any = when (index) {
   0 -> (instance as ImageLoadEvent).cacheType
   1 -> (instance as ImageLoadEvent).source
   else -> throw IndexOutOfBoundsException(index.toString())
 }

   override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
   when (index) {
   0 -> (instance as ImageLoadEvent).cacheType = value as kotlin.String
  // A null value, or an object that is not an ImageSource, throws here before the field changes.
  1 -> (instance as ImageLoadEvent).source = value as ImageSource
  else -> throw IndexOutOfBoundsException(index.toString())
  }
  }
}
