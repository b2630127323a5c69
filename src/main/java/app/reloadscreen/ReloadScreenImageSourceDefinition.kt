/*
 * Describes ReloadScreenImageSource for the reflection layer. The descriptor lists its url, width,
 * height and scale properties, each with a numeric index, and this class is the PropertyAccessor
 * that reads and writes a property by that index. The descriptor is built once in the companion
 * initializer. The index given to each PropertyDescriptor must match the branch with the same
 * number in both get and set.
 */
package app.reloadscreen

import android.net.Uri
import arguments.ArgumentSpec
import converters.ViewEvent
import expo.modules.updates.reloadscreen.ReloadScreenImageSource
import app.textlayout.TaggedHolder
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility
import scopes.AnnotationScope
import targets.ComponentTarget

class ReloadScreenImageSourceDefinition : PropertyAccessor {
  /**
   * The cast of target fails for null or for any other type. An index outside 0 to 3 throws
   * IndexOutOfBoundsException, with the index as its message.
   */
  override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? {
    when (index) {
      0 -> return (target as ReloadScreenImageSource).url
      1 -> return (target as ReloadScreenImageSource).width
      2 -> return (target as ReloadScreenImageSource).height
      3 -> return (target as ReloadScreenImageSource).scale
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?) {
    when (index) {
      // Each value is cast to a nullable type, so null clears a property, while a value of the
      // wrong class throws ClassCastException.
      0 -> (target as ReloadScreenImageSource).url = value as Uri?
      1 -> (target as ReloadScreenImageSource).width = value as Double?
      2 -> (target as ReloadScreenImageSource).height = value as Double?
      3 -> (target as ReloadScreenImageSource).scale = value as Double?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  companion object {
    @JvmField
    val descriptor: ClassDescriptor

    init {
      // One accessor instance serves all four property descriptors.
      val accessor = ReloadScreenImageSourceDefinition()
      descriptor = ClassDescriptor(
        ReloadScreenImageSource::class.java,
        arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT)),
        arrayOf(
          PropertyDescriptor("url", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.forClass(Uri::class.java, true, null), 0, accessor),
          PropertyDescriptor("width", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.DOUBLE, 1, accessor),
          PropertyDescriptor("height", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.DOUBLE, 2, accessor),
          PropertyDescriptor("scale", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.DOUBLE, 3, accessor)
        ),
        arrayOf(ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14))
      )
    }
  }
}
