/*
 * Supplies indexed get and set for the six TimePickerDialogProps properties, in the order initial
 * date, 24-hour flag, confirm and dismiss labels, color and element colors. The companion's
 * descriptor gives each its name, type and matching index and routes all of them through one
 * accessor. elementColors also carries ElementColorDefaults.descriptor as its third classType
 * argument, where the color type passes null.
 */
package app.ui.accessors

import annotations.AnnotationScope
import specs.ArgumentSpec

// Reflection metadata for TimePickerDialogProps.
internal class TimePickerDialogPropsAccessor : metadata.PropertyAccessor {
  override fun `__pika$PropertyGet`(
    instance: Any?,
    index: Int
  ): Any? {
    // An index outside 0..5, such as 6 or -1, ends in the else branch and throws
    // IndexOutOfBoundsException with the index as its message.
    return when (index.toInt()) {
      0 -> (instance as expo.modules.ui.TimePickerDialogProps).initialDate
      1 -> (instance as expo.modules.ui.TimePickerDialogProps).is24Hour
      2 -> (instance as expo.modules.ui.TimePickerDialogProps).confirmButtonLabel
      3 -> (instance as expo.modules.ui.TimePickerDialogProps).dismissButtonLabel
      4 -> (instance as expo.modules.ui.TimePickerDialogProps).color
      5 -> (instance as expo.modules.ui.TimePickerDialogProps).elementColors
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun `__pika$PropertySet`(
    instance: Any,
    index: Int,
    value: Any?
  ) {
    when (index.toInt()) {
      // A null initialDate is stored as is, but a boxed Int is not widened to Long and fails with
      // ClassCastException. The next line casts is24Hour to a non-null Boolean, so null there
      // throws NullPointerException.
      0 -> (instance as expo.modules.ui.TimePickerDialogProps).initialDate = value as kotlin.Long?
      1 -> (instance as expo.modules.ui.TimePickerDialogProps).is24Hour = value as kotlin.Boolean
      // The labels and the color accept null, while elementColors casts to a non-null
      // DateTimePickerColorOverrides and throws NullPointerException on null.
      2 -> (instance as expo.modules.ui.TimePickerDialogProps).confirmButtonLabel = value as kotlin.String?
      3 -> (instance as expo.modules.ui.TimePickerDialogProps).dismissButtonLabel = value as kotlin.String?
      4 -> (instance as expo.modules.ui.TimePickerDialogProps).color = value as android.graphics.Color?
      5 -> (instance as expo.modules.ui.TimePickerDialogProps).elementColors = value as expo.modules.ui.DateTimePickerColorOverrides
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  companion object {
    // Single accessor instance shared by every property descriptor.
    private val accessor = TimePickerDialogPropsAccessor()

    /**
     * Nullability in each descriptor type follows the setter casts. is24Hour uses BOOLEAN, the
     * nullable slots use NULLABLE_LONG and NULLABLE_STRING, and the elementColors class type takes
     * false to match its non-null cast.
     */
    @JvmField
    val descriptor: metadata.ClassDescriptor = metadata.ClassDescriptor(
      expo.modules.ui.TimePickerDialogProps::class.java,
      arrayOf(app.textlayout.TaggedHolder(ads.MarkerAnnotation::class.java, 10, AnnotationScope.DEFAULT)),
      arrayOf(
        metadata.PropertyDescriptor("initialDate", metadata.Visibility.PUBLIC, metadata.DescriptorDefaults.ANNOTATIONS, metadata.TypeFactory.NULLABLE_LONG, 0, accessor),
        metadata.PropertyDescriptor("is24Hour", metadata.Visibility.PUBLIC, metadata.DescriptorDefaults.ANNOTATIONS, metadata.TypeFactory.BOOLEAN, 1, accessor),
        metadata.PropertyDescriptor("confirmButtonLabel", metadata.Visibility.PUBLIC, metadata.DescriptorDefaults.ANNOTATIONS, metadata.TypeFactory.NULLABLE_STRING, 2, accessor),
        metadata.PropertyDescriptor("dismissButtonLabel", metadata.Visibility.PUBLIC, metadata.DescriptorDefaults.ANNOTATIONS, metadata.TypeFactory.NULLABLE_STRING, 3, accessor),
        metadata.PropertyDescriptor("color", metadata.Visibility.PUBLIC, metadata.DescriptorDefaults.ANNOTATIONS, metadata.TypeFactory.classType(android.graphics.Color::class.java, true, null), 4, accessor),
        metadata.PropertyDescriptor("elementColors", metadata.Visibility.PUBLIC, metadata.DescriptorDefaults.ANNOTATIONS, metadata.TypeFactory.classType(expo.modules.ui.DateTimePickerColorOverrides::class.java, false, ElementColorDefaults.descriptor), 5, accessor),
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
      )
    )
  }
}
