/*
 * Exposes the five properties of SuggestionChipProps to a descriptor framework by index, and
 * builds their ClassDescriptor. Reads and writes go through the two __pika$ methods, which switch
 * on the index stored in each PropertyDescriptor. Nested values are not handled here: colors and
 * border are described by descriptors owned by SuggestionChipColorsAccessor and
 * ChipBorderAccessor, so a walker can descend into those objects through their own accessors. The
 * descriptor's property order, 0 through 4, must match the when branches.
 */
package app.ui.accessors

import ads.MarkerAnnotation
import app.textlayout.TaggedHolder
import arguments.ArgumentSpec
import descriptors.ClassDescriptor
import descriptors.Defaults
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import descriptors.TypeReference
import descriptors.Visibility
import expo.modules.ui.ChipBorder
import expo.modules.ui.SuggestionChipColors
import expo.modules.ui.SuggestionChipProps
import scopes.AnnotationScope

class SuggestionChipPropsAccessor : PropertyAccessor {

  override fun `__pika$PropertyGet`(
    instance: Any?,
    propertyIndex: Int,
  ): Any? =
    when (propertyIndex) {
      // Index 0 returns the Boolean boxed as Any?. Indexes 2 and 3 can return null, because
      // elevation and border are nullable.
      0 -> (instance as SuggestionChipProps).enabled
      1 -> (instance as SuggestionChipProps).colors
      2 -> (instance as SuggestionChipProps).elevation
      3 -> (instance as SuggestionChipProps).border
      4 -> (instance as SuggestionChipProps).modifiers
      else -> throw IndexOutOfBoundsException("$propertyIndex")
    }

  /**
   * The suppression covers the cast at index 4. Because of JVM type erasure, only the outer List
   * type is checked at runtime. A list holding non-Map elements is stored without error and fails
   * only when an element is later read as a Map.
   */
  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(
    instance: Any?,
    propertyIndex: Int,
    value: Any?,
  ) {
    when (propertyIndex) {
      // enabled and colors use non-null casts, so passing null for index 0 or 1 throws instead of
      // clearing the value.
      0 -> (instance as SuggestionChipProps).enabled = value as Boolean
      1 -> (instance as SuggestionChipProps).colors = value as SuggestionChipColors
      // elevation and border use nullable casts, so null is accepted and stored for indexes 2 and
      // 3.
      2 -> (instance as SuggestionChipProps).elevation = value as Float?
      3 -> (instance as SuggestionChipProps).border = value as ChipBorder?
      4 -> (instance as SuggestionChipProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException("$propertyIndex")
    }
  }

  companion object {
    /**
     * Created once per companion initialization, with one accessor shared across all properties.
     * The modifiers entry describes a List of Map from String to nullable Any, nested through
     * TypeFactory.generic. colors is declared with false and border with true, matching the
     * non-null and nullable casts in the setter. Nine ArgumentSpec(14) entries follow the
     * properties.
     */
    @JvmField
    val suggestionChipPropsDescriptor: ClassDescriptor =
      SuggestionChipPropsAccessor().let { accessor ->
        ClassDescriptor(
          SuggestionChipProps::class.java,
          arrayOf(
            TaggedHolder(MarkerAnnotation::class.java, 10, AnnotationScope.NONE),
          ),
          arrayOf(
            PropertyDescriptor(
              "enabled",
              Visibility.PUBLIC,
              Defaults.noAnnotations,
              TypeFactory.BooleanType,
              0,
              accessor,
            ),
            PropertyDescriptor(
              "colors",
              Visibility.PUBLIC,
              Defaults.noAnnotations,
              TypeFactory.of(
                SuggestionChipColors::class.java,
                false,
                SuggestionChipColorsAccessor.suggestionChipColorsDescriptor,
              ),
              1,
              accessor,
            ),
            PropertyDescriptor(
              "elevation",
              Visibility.PUBLIC,
              Defaults.noAnnotations,
              TypeFactory.FloatType,
              2,
              accessor,
            ),
            PropertyDescriptor(
              "border",
              Visibility.PUBLIC,
              Defaults.noAnnotations,
              TypeFactory.of(
                ChipBorder::class.java,
                true,
                ChipBorderAccessor.chipBorderDescriptor,
              ),
              3,
              accessor,
            ),
            PropertyDescriptor(
              "modifiers",
              Visibility.PUBLIC,
              Defaults.noAnnotations,
              TypeFactory.generic(
                List::class.java,
                false,
                com.bumptech.glide.e_2.G(
                  *arrayOf<TypeReference>(
                    TypeFactory.generic(
                      Map::class.java,
                      false,
                      com.bumptech.glide.e_2.G(
                        *arrayOf<TypeReference>(
                          TypeFactory.stringType,
                          TypeFactory.of(
                            Any::class.java,
                            true,
                            null,
                          ),
                        ),
                      ),
                    ),
                  ),
                ),
              ),
              4,
              accessor,
            ),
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
          ),
        )
      }
  }
}
