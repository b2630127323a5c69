/*
 * Gives indexed access to the seven HostProps properties, each a Compose MutableState that holds
 * the actual setting. Reads return the MutableState object itself, not its current value, and
 * writes replace the object rather than its value. The descriptor describes each property as a
 * generic MutableState type with its single type argument, using indices 0 through 6 in the same
 * order as the when branches. It attaches the shared DescriptorDefaults.ANNOTATIONS to each
 * property instead of per-property holders.
 */
package app.ui.accessors

import annotations.AnnotationScope
import expo.modules.ui.HostProps
import specs.ArgumentSpec

// Reflection metadata for HostProps.
internal class HostPropsAccessor : metadata.PropertyAccessor {
  override fun `__pika$PropertyGet`(
    instance: Any?,
    index: Int
  ): Any? {
    // Returns the holder, so a caller that wants the setting must read .value from the result. The
    // branch order has to stay in step with the index given to each PropertyDescriptor below.
    return when (index.toInt()) {
      0 -> (instance as HostProps).colorScheme
      1 -> (instance as HostProps).seedColor
      2 -> (instance as HostProps).layoutDirection
      3 -> (instance as HostProps).useViewportSizeMeasurement
      4 -> (instance as HostProps).ignoreSafeAreaKeyboardInsets
      5 -> (instance as HostProps).matchContentsHorizontal
      6 -> (instance as HostProps).matchContentsVertical
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun `__pika$PropertySet`(
    instance: Any,
    index: Int,
    value: Any?
  ) {
    when (index.toInt()) {
      // Type arguments are erased at runtime, so this cast and the ones below check only that
      // value is a MutableState; a state holding a different element type gets past the cast here.
      0 -> (instance as HostProps).colorScheme = value as androidx.compose.runtime.MutableState<expo.modules.ui.ExpoColorScheme?>
      1 -> (instance as HostProps).seedColor = value as androidx.compose.runtime.MutableState<android.graphics.Color?>
      2 -> (instance as HostProps).layoutDirection = value as androidx.compose.runtime.MutableState<expo.modules.ui.ExpoLayoutDirection>
      // The Boolean and nullable Boolean states differ only in their descriptor type: indices 3
      // and 4 use BOOLEAN, while 5 and 6 use NULLABLE_BOOLEAN to match MutableState<Boolean?>.
      3 -> (instance as HostProps).useViewportSizeMeasurement = value as androidx.compose.runtime.MutableState<Boolean>
      4 -> (instance as HostProps).ignoreSafeAreaKeyboardInsets = value as androidx.compose.runtime.MutableState<Boolean>
      5 -> (instance as HostProps).matchContentsHorizontal = value as androidx.compose.runtime.MutableState<Boolean?>
      6 -> (instance as HostProps).matchContentsVertical = value as androidx.compose.runtime.MutableState<Boolean?>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Declared before descriptor so that it is already set when the descriptor's initializer passes
   * it to each PropertyDescriptor, since companion properties initialize top to bottom.
   */
  companion object {
    // Single accessor instance shared by every property descriptor.
    private val accessor = HostPropsAccessor()

    @JvmField
    val descriptor: metadata.ClassDescriptor = metadata.ClassDescriptor(
      expo.modules.ui.HostProps::class.java,
      arrayOf(app.textlayout.TaggedHolder(ads.MarkerAnnotation::class.java, 10, AnnotationScope.DEFAULT)),
      arrayOf(
        metadata.PropertyDescriptor("colorScheme", metadata.Visibility.PUBLIC, metadata.DescriptorDefaults.ANNOTATIONS, metadata.TypeFactory.genericType(androidx.compose.runtime.MutableState::class.java, false, com.bumptech.glide.e_2.G(arrayOf(metadata.TypeFactory.classType(expo.modules.ui.ExpoColorScheme::class.java, true, null)))), 0, accessor),
        metadata.PropertyDescriptor("seedColor", metadata.Visibility.PUBLIC, metadata.DescriptorDefaults.ANNOTATIONS, metadata.TypeFactory.genericType(androidx.compose.runtime.MutableState::class.java, false, com.bumptech.glide.e_2.G(arrayOf(metadata.TypeFactory.classType(android.graphics.Color::class.java, true, null)))), 1, accessor),
        metadata.PropertyDescriptor("layoutDirection", metadata.Visibility.PUBLIC, metadata.DescriptorDefaults.ANNOTATIONS, metadata.TypeFactory.genericType(androidx.compose.runtime.MutableState::class.java, false, com.bumptech.glide.e_2.G(arrayOf(metadata.TypeFactory.classType(expo.modules.ui.ExpoLayoutDirection::class.java, false, null)))), 2, accessor),
        metadata.PropertyDescriptor("useViewportSizeMeasurement", metadata.Visibility.PUBLIC, metadata.DescriptorDefaults.ANNOTATIONS, metadata.TypeFactory.genericType(androidx.compose.runtime.MutableState::class.java, false, com.bumptech.glide.e_2.G(arrayOf(metadata.TypeFactory.BOOLEAN))), 3, accessor),
        metadata.PropertyDescriptor("ignoreSafeAreaKeyboardInsets", metadata.Visibility.PUBLIC, metadata.DescriptorDefaults.ANNOTATIONS, metadata.TypeFactory.genericType(androidx.compose.runtime.MutableState::class.java, false, com.bumptech.glide.e_2.G(arrayOf(metadata.TypeFactory.BOOLEAN))), 4, accessor),
        metadata.PropertyDescriptor("matchContentsHorizontal", metadata.Visibility.PUBLIC, metadata.DescriptorDefaults.ANNOTATIONS, metadata.TypeFactory.genericType(androidx.compose.runtime.MutableState::class.java, false, com.bumptech.glide.e_2.G(arrayOf(metadata.TypeFactory.NULLABLE_BOOLEAN))), 5, accessor),
        metadata.PropertyDescriptor("matchContentsVertical", metadata.Visibility.PUBLIC, metadata.DescriptorDefaults.ANNOTATIONS, metadata.TypeFactory.genericType(androidx.compose.runtime.MutableState::class.java, false, com.bumptech.glide.e_2.G(arrayOf(metadata.TypeFactory.NULLABLE_BOOLEAN))), 6, accessor),
      ),
      arrayOf(
        ArgumentSpec(14),
        ArgumentSpec(14),
        ArgumentSpec(14),
        ArgumentSpec(14),
        ArgumentSpec(14),
        ArgumentSpec(14),
        ArgumentSpec(14),
        ArgumentSpec(14),
        ArgumentSpec(14),
        ArgumentSpec(14),
        ArgumentSpec(14),
      )
    )
  }
}
