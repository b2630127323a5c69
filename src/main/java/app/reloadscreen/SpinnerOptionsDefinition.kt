/*
 * Describes SpinnerOptions for the reflection layer. Its descriptor lists enabled, color and size
 * at indices 0 to 2, and this class is the accessor that reads or writes each property by index.
 * Color is kept as a String here, and size as a SpinnerSize, the same type SpinnerConfiguration
 * uses.
 */
package app.reloadscreen

import arguments.ArgumentSpec
import converters.ViewEvent
import expo.modules.updates.reloadscreen.SpinnerOptions
import expo.modules.updates.reloadscreen.SpinnerSize
import app.textlayout.TaggedHolder
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility
import scopes.AnnotationScope
import targets.ComponentTarget

class SpinnerOptionsDefinition : PropertyAccessor {
  /**
   * Indices outside 0 to 2 throw IndexOutOfBoundsException. Adding a property means adding a
   * branch here, a branch in set, and a descriptor entry with the same index.
   */
  override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? {
    when (index) {
      0 -> return (target as SpinnerOptions).enabled
      1 -> return (target as SpinnerOptions).color
      2 -> return (target as SpinnerOptions).size
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?) {
    when (index) {
      // All three properties accept null. A non-Boolean value at index 0 throws
      // ClassCastException.
      0 -> (target as SpinnerOptions).enabled = value as Boolean?
      1 -> (target as SpinnerOptions).color = value as String?
      2 -> (target as SpinnerOptions).size = value as SpinnerSize?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  companion object {
    @JvmField
    val descriptor: ClassDescriptor

    init {
      // Created inside the companion initializer, so only one instance exists, shared by the three
      // property descriptors.
      val accessor = SpinnerOptionsDefinition()
      descriptor = ClassDescriptor(
        SpinnerOptions::class.java,
        arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT)),
        arrayOf(
          PropertyDescriptor("enabled", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.BOOLEAN, 0, accessor),
          PropertyDescriptor("color", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.STRING, 1, accessor),
          PropertyDescriptor("size", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.forClass(SpinnerSize::class.java, true, null), 2, accessor)
        ),
        arrayOf(ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14))
      )
    }
  }
}
