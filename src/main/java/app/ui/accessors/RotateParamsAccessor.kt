/*
 * Gives index-based get and set access to the single degrees field of RotateParams. It also
 * publishes a ClassDescriptor that names that field with a Float type and a ComponentTarget
 * annotation, under a ViewEvent class annotation.
 */
package app.ui.accessors

import arguments.ArgumentSpec
import converters.ViewEvent
import expo.modules.ui.RotateParams
import metadata.AnnotationScope
import app.textlayout.TaggedHolder
import targets.ComponentTarget
import typeinfo.ClassDescriptor
import typeinfo.PropertyAccessor
import typeinfo.PropertyDescriptor
import typeinfo.TypeFactory
import typeinfo.Visibility

// Index-based property access for RotateParams
class RotateParamsAccessor : PropertyAccessor {

  override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? {
    // Only index 0 exists. Any other index throws before the target is cast, so a wrong target
    // type is reported only for a valid index.
    if (index != 0) {
      throw IndexOutOfBoundsException(index.toString())
    }
    return (target as RotateParams).degrees
  }

  /**
   * The value must already be a boxed Float: a Double or Int fails the cast instead of being
   * converted, and null fails too.
   */
  override fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?) {
    if (index != 0) {
      throw IndexOutOfBoundsException(index.toString())
    }
    (target as RotateParams).degrees = value as Float
  }

  companion object {

    @JvmField
    val descriptor: ClassDescriptor = run {
      val accessor = RotateParamsAccessor()
      val classAnnotations = arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT))
      val propertyAnnotations = arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT))
      val properties = arrayOf(
        PropertyDescriptor("degrees", Visibility.PUBLIC, propertyAnnotations, TypeFactory.floatType, 0, accessor)
      )
      val argumentSpecs = arrayOf(ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14))
      ClassDescriptor(RotateParams::class.java, classAnnotations, properties, argumentSpecs)
    }
  }
}
