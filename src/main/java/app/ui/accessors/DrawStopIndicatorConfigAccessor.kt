/*
 * Exposes the three DrawStopIndicatorConfig properties through one index-based getter and setter.
 * The descriptor names each property, records its nullable type and gives the index the accessor
 * switches on: 0 is the color, 1 the stroke cap string and 2 the stop size float.
 */
package app.ui.accessors

import annotations.AnnotationScope
import components.ComponentTarget

// Reflection metadata for DrawStopIndicatorConfig.
internal class DrawStopIndicatorConfigAccessor : metadata.PropertyAccessor {
  override fun `__pika$PropertyGet`(
    instance: Any?,
    index: Int
  ): Any? {
    return when (index.toInt()) {
      0 -> (instance as expo.modules.ui.DrawStopIndicatorConfig).color
      1 -> (instance as expo.modules.ui.DrawStopIndicatorConfig).strokeCap
      2 -> (instance as expo.modules.ui.DrawStopIndicatorConfig).stopSize
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun `__pika$PropertySet`(
    instance: Any,
    index: Int,
    value: Any?
  ) {
    when (index.toInt()) {
      // All three slots are nullable, so assigning null succeeds; the Float slot rejects a boxed
      // Double or Int with ClassCastException rather than converting it.
      0 -> (instance as expo.modules.ui.DrawStopIndicatorConfig).color = value as android.graphics.Color?
      1 -> (instance as expo.modules.ui.DrawStopIndicatorConfig).strokeCap = value as kotlin.String?
      2 -> (instance as expo.modules.ui.DrawStopIndicatorConfig).stopSize = value as kotlin.Float?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * The accessor is declared above descriptor because companion properties initialize in
   * declaration order; swapping them would pass null to each PropertyDescriptor.
   */
  companion object {
    // Single accessor instance shared by every property descriptor.
    private val accessor = DrawStopIndicatorConfigAccessor()

    /**
     * Takes its argument specs from DescriptorDefaults.ARGUMENT_SPECS instead of building an array
     * here.
     */
    @JvmField
    val descriptor: metadata.ClassDescriptor = metadata.ClassDescriptor(
      expo.modules.ui.DrawStopIndicatorConfig::class.java,
      arrayOf(app.textlayout.TaggedHolder(converters.ViewEvent::class.java, 10, AnnotationScope.DEFAULT)),
      arrayOf(
        metadata.PropertyDescriptor("color", metadata.Visibility.PUBLIC, arrayOf(app.textlayout.TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), metadata.TypeFactory.classType(android.graphics.Color::class.java, true, null), 0, accessor),
        metadata.PropertyDescriptor("strokeCap", metadata.Visibility.PUBLIC, arrayOf(app.textlayout.TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), metadata.TypeFactory.NULLABLE_STRING, 1, accessor),
        metadata.PropertyDescriptor("stopSize", metadata.Visibility.PUBLIC, arrayOf(app.textlayout.TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), metadata.TypeFactory.NULLABLE_FLOAT, 2, accessor),
      ),
      metadata.DescriptorDefaults.ARGUMENT_SPECS
    )
  }
}
