/*
 * Lets callers read and write the two color slots of CardColors by integer position instead of by
 * name. The getter and setter switch on the same index, and the companion's descriptor binds each
 * property name to that index and to one shared accessor. A lookup by name therefore resolves to a
 * slot number and then to one of these two methods. Both slots hold nullable Color values.
 */
package app.ui.accessors

import annotations.AnnotationScope
import components.ComponentTarget
import specs.ArgumentSpec

// Reflection metadata for CardColors. Color-valued slots are declared
// `Color?`.
internal class CardColorsAccessor : metadata.PropertyAccessor {
  /**
   * Casts the instance on each call, so a non-CardColors argument fails with ClassCastException
   * and a null one with NullPointerException before any field is read.
   */
  override fun `__pika$PropertyGet`(
    instance: Any?,
    index: Int
  ): Any? {
    return when (index.toInt()) {
      0 -> (instance as expo.modules.ui.CardColors).containerColor
      1 -> (instance as expo.modules.ui.CardColors).contentColor
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun `__pika$PropertySet`(
    instance: Any,
    index: Int,
    value: Any?
  ) {
    when (index.toInt()) {
      // Null passes this cast and clears the slot, while a value of any other type throws
      // ClassCastException.
      0 -> (instance as expo.modules.ui.CardColors).containerColor = value as android.graphics.Color?
      1 -> (instance as expo.modules.ui.CardColors).contentColor = value as android.graphics.Color?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  companion object {
    // Single accessor instance shared by every property descriptor.
    private val accessor = CardColorsAccessor()

    @JvmField
    val descriptor: metadata.ClassDescriptor = metadata.ClassDescriptor(
      expo.modules.ui.CardColors::class.java,
      arrayOf(app.textlayout.TaggedHolder(converters.ViewEvent::class.java, 10, AnnotationScope.DEFAULT)),
      arrayOf(
        metadata.PropertyDescriptor("containerColor", metadata.Visibility.PUBLIC, arrayOf(app.textlayout.TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), metadata.TypeFactory.classType(android.graphics.Color::class.java, true, null), 0, accessor),
        metadata.PropertyDescriptor("contentColor", metadata.Visibility.PUBLIC, arrayOf(app.textlayout.TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), metadata.TypeFactory.classType(android.graphics.Color::class.java, true, null), 1, accessor),
      ),
      arrayOf(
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
