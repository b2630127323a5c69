/*
 * Lets generic code read and write the six properties of an InputChipProps by ordinal instead of
 * by name. The companion's descriptor records each property's name, visibility, type and ordinal,
 * and passes this accessor to every property entry. The get and set methods map the same ordinals
 * back to the real fields. A property's ordinal in the descriptor and its branch in both when
 * expressions must stay in step, or values land in the wrong field.
 */
package app.ui.accessors

import ads.MarkerAnnotation
import arguments.NoArguments
import expo.modules.ui.ChipBorder
import expo.modules.ui.InputChipColors
import expo.modules.ui.InputChipProps
import meta.AnnotationRef
import specs.ArgumentSpec

class InputChipPropsAccessor : introspection.PropertyAccessor {
  /**
   * Building the descriptor reads InputChipColorsAccessor.descriptor and
   * ChipBorderAccessor.descriptor, so those classes are initialized first. The boolean passed to
   * classType marks colors as non-null and border as nullable.
   */
  companion object {
    // Property metadata for InputChipProps; values are read and written through this accessor by ordinal.
    @JvmField
    val descriptor: introspection.ClassDescriptor = InputChipPropsAccessor().let { z ->
      introspection.ClassDescriptor(
        InputChipProps::class.java,
        arrayOf(AnnotationRef(MarkerAnnotation::class.java, 10, NoArguments.INSTANCE)),
        arrayOf(
          introspection.PropertyDescriptor("enabled", introspection.Visibility.PUBLIC, introspection.EmptyAnnotations.ARRAY, introspection.TypeFactory.BOOLEAN, 0, z),
          introspection.PropertyDescriptor("selected", introspection.Visibility.PUBLIC, introspection.EmptyAnnotations.ARRAY, introspection.TypeFactory.BOOLEAN, 1, z),
          introspection.PropertyDescriptor("colors", introspection.Visibility.PUBLIC, introspection.EmptyAnnotations.ARRAY, introspection.TypeFactory.classType(InputChipColors::class.java, false, InputChipColorsAccessor.descriptor), 2, z),
          introspection.PropertyDescriptor("elevation", introspection.Visibility.PUBLIC, introspection.EmptyAnnotations.ARRAY, introspection.TypeFactory.NULLABLE_FLOAT, 3, z),
          introspection.PropertyDescriptor("border", introspection.Visibility.PUBLIC, introspection.EmptyAnnotations.ARRAY, introspection.TypeFactory.classType(ChipBorder::class.java, true, ChipBorderAccessor.descriptor), 4, z),
          introspection.PropertyDescriptor("modifiers", introspection.Visibility.PUBLIC, introspection.EmptyAnnotations.ARRAY, introspection.TypeFactory.parameterizedType(List::class.java, false, com.bumptech.glide.e_2.G(arrayOf<introspection.TypeRef>(introspection.TypeFactory.parameterizedType(Map::class.java, false, com.bumptech.glide.e_2.G(arrayOf<introspection.TypeRef>(
              introspection.TypeFactory.STRING,
              introspection.TypeFactory.classType(Any::class.java, true, null),
            )))))), 5, z),
        ),
        arrayOf(ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14)),
      )
    }
  }

  /**
   * Casts instance without a check, so null or another type fails with an exception. Ordinals
   * outside 0 to 5 throw IndexOutOfBoundsException carrying the ordinal; for example, ordinal 3
   * returns elevation, which may be null.
   */
  override fun `__pika$PropertyGet`(instance: Any?, ordinal: Int): Any? = when (ordinal) {
    0 -> (instance as InputChipProps).enabled
    1 -> (instance as InputChipProps).selected
    2 -> (instance as InputChipProps).colors
    3 -> (instance as InputChipProps).elevation
    4 -> (instance as InputChipProps).border
    5 -> (instance as InputChipProps).modifiers
    else -> throw IndexOutOfBoundsException(ordinal.toString())
  }

  /**
   * Each value is cast to its property's type, so null fails for ordinals 0, 1 and 2, while 3 and
   * 4 accept it. The modifiers cast only checks that the value is a List, because element types
   * are erased.
   */
  override fun `__pika$PropertySet`(instance: Any?, ordinal: Int, value: Any?) {
    when (ordinal) {
      0 -> (instance as InputChipProps).enabled = value as Boolean
      1 -> (instance as InputChipProps).selected = value as Boolean
      2 -> (instance as InputChipProps).colors = value as InputChipColors
      3 -> (instance as InputChipProps).elevation = value as Float?
      4 -> (instance as InputChipProps).border = value as ChipBorder?
      5 -> (instance as InputChipProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(ordinal.toString())
    }
  }
}
