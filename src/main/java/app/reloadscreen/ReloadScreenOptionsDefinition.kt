/*
 * Describes ReloadScreenOptions for the reflection layer. The descriptor built in the companion
 * lists six properties by index: backgroundColor, image, imageResizeMode, imageFullScreen, fade
 * and spinner. This class reads and writes them through get and set methods keyed by that index.
 * The nested image and spinner values are typed by their own classes, which
 * ReloadScreenImageSourceDefinition and SpinnerOptionsDefinition describe in the same way. Here
 * backgroundColor is held as a String, unlike the Int color in ReloadScreenConfiguration.
 */
package app.reloadscreen

import arguments.ArgumentSpec
import converters.ViewEvent
import expo.modules.updates.reloadscreen.ImageResizeMode
import expo.modules.updates.reloadscreen.ReloadScreenImageSource
import expo.modules.updates.reloadscreen.ReloadScreenOptions
import expo.modules.updates.reloadscreen.SpinnerOptions
import app.textlayout.TaggedHolder
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility
import scopes.AnnotationScope
import targets.ComponentTarget

class ReloadScreenOptionsDefinition : PropertyAccessor {
  /**
   * Indices 0 to 5 follow the order of the descriptor list. Other indices throw
   * IndexOutOfBoundsException, and a target that is not a ReloadScreenOptions fails its cast.
   */
  override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? {
    when (index) {
      0 -> return (target as ReloadScreenOptions).backgroundColor
      1 -> return (target as ReloadScreenOptions).image
      2 -> return (target as ReloadScreenOptions).imageResizeMode
      3 -> return (target as ReloadScreenOptions).imageFullScreen
      4 -> return (target as ReloadScreenOptions).fade
      5 -> return (target as ReloadScreenOptions).spinner
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Each value is cast to the nullable property type, so every property accepts null. For example,
   * index 2 with a String value throws ClassCastException instead of converting it to
   * ImageResizeMode.
   */
  override fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?) {
    when (index) {
      0 -> (target as ReloadScreenOptions).backgroundColor = value as String?
      1 -> (target as ReloadScreenOptions).image = value as ReloadScreenImageSource?
      2 -> (target as ReloadScreenOptions).imageResizeMode = value as ImageResizeMode?
      3 -> (target as ReloadScreenOptions).imageFullScreen = value as Boolean?
      4 -> (target as ReloadScreenOptions).fade = value as Boolean?
      5 -> (target as ReloadScreenOptions).spinner = value as SpinnerOptions?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  companion object {
    @JvmField
    val descriptor: ClassDescriptor

    init {
      // The same accessor instance is passed to all six PropertyDescriptors, which is why get and
      // set dispatch on the index rather than on the property name.
      val accessor = ReloadScreenOptionsDefinition()
      descriptor = ClassDescriptor(
        ReloadScreenOptions::class.java,
        arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT)),
        arrayOf(
          PropertyDescriptor("backgroundColor", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.STRING, 0, accessor),
          PropertyDescriptor("image", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.forClass(ReloadScreenImageSource::class.java, true, null), 1, accessor),
          PropertyDescriptor("imageResizeMode", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.forClass(ImageResizeMode::class.java, true, null), 2, accessor),
          PropertyDescriptor("imageFullScreen", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.BOOLEAN, 3, accessor),
          PropertyDescriptor("fade", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.BOOLEAN, 4, accessor),
          PropertyDescriptor("spinner", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.forClass(SpinnerOptions::class.java, true, null), 5, accessor)
        ),
        arrayOf(ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14))
      )
    }
  }
}
