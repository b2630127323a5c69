/*
 * Exposes the four color properties of RadioButtonColors to reads and writes by ordinal. The
 * companion descriptor tags the class with RecordType and each property with ComponentTarget,
 * declares every property as a nullable android.graphics.Color, and passes this accessor to each
 * entry. Ordinals 0 to 3 in the descriptor must match the branches of the get and set methods.
 */
package app.ui.accessors

import android.graphics.Color
import arguments.NoArguments
import expo.modules.ui.RadioButtonColors
import markers.ComponentTarget
import meta.AnnotationRef
import records.RecordType
import specs.ArgumentSpec

class RadioButtonColorsAccessor : introspection.PropertyAccessor {
  /**
   * The descriptor is built once, when the companion initializes, and is shared by all callers
   * through the static field.
   */
  companion object {
    // Property metadata for RadioButtonColors; values are read and written through this accessor by ordinal.
    @JvmField
    val descriptor: introspection.ClassDescriptor = RadioButtonColorsAccessor().let { z ->
      introspection.ClassDescriptor(
        RadioButtonColors::class.java,
        arrayOf(AnnotationRef(RecordType::class.java, 10, NoArguments.INSTANCE)),
        arrayOf(
          introspection.PropertyDescriptor("selectedColor", introspection.Visibility.PUBLIC, arrayOf(
            AnnotationRef(ComponentTarget::class.java, 10, NoArguments.INSTANCE),
          ), introspection.TypeFactory.classType(Color::class.java, true, null), 0, z),
          introspection.PropertyDescriptor("unselectedColor", introspection.Visibility.PUBLIC, arrayOf(
            AnnotationRef(ComponentTarget::class.java, 10, NoArguments.INSTANCE),
          ), introspection.TypeFactory.classType(Color::class.java, true, null), 1, z),
          introspection.PropertyDescriptor("disabledSelectedColor", introspection.Visibility.PUBLIC, arrayOf(
            AnnotationRef(ComponentTarget::class.java, 10, NoArguments.INSTANCE),
          ), introspection.TypeFactory.classType(Color::class.java, true, null), 2, z),
          introspection.PropertyDescriptor("disabledUnselectedColor", introspection.Visibility.PUBLIC, arrayOf(
            AnnotationRef(ComponentTarget::class.java, 10, NoArguments.INSTANCE),
          ), introspection.TypeFactory.classType(Color::class.java, true, null), 3, z),
        ),
        arrayOf(ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14)),
      )
    }
  }

  /**
   * Returns the color at the ordinal, which may be null. Ordinals outside 0 to 3 throw
   * IndexOutOfBoundsException, and an instance that is not a RadioButtonColors fails the cast.
   */
  override fun `__pika$PropertyGet`(instance: Any?, ordinal: Int): Any? = when (ordinal) {
    0 -> (instance as RadioButtonColors).selectedColor
    1 -> (instance as RadioButtonColors).unselectedColor
    2 -> (instance as RadioButtonColors).disabledSelectedColor
    3 -> (instance as RadioButtonColors).disabledUnselectedColor
    else -> throw IndexOutOfBoundsException(ordinal.toString())
  }

  /**
   * Every value is cast to Color?, so null is stored as is, while any non-Color value throws
   * ClassCastException. For example, ordinal 2 with null sets disabledSelectedColor to null.
   */
  override fun `__pika$PropertySet`(instance: Any?, ordinal: Int, value: Any?) {
    when (ordinal) {
      0 -> (instance as RadioButtonColors).selectedColor = value as Color?
      1 -> (instance as RadioButtonColors).unselectedColor = value as Color?
      2 -> (instance as RadioButtonColors).disabledSelectedColor = value as Color?
      3 -> (instance as RadioButtonColors).disabledUnselectedColor = value as Color?
      else -> throw IndexOutOfBoundsException(ordinal.toString())
    }
  }
}
