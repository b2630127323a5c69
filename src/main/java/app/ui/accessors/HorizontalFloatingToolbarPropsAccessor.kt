/*
 * Exposes the variant, colors and modifiers properties of HorizontalFloatingToolbarProps to a
 * descriptor framework by index, and builds their ClassDescriptor. The framework reads and writes
 * through the two __pika$ methods, using the index stored in each PropertyDescriptor. The colors
 * property links to the descriptor built by HorizontalFloatingToolbarColorsAccessor, so the nested
 * color object is read and written through that accessor's own indexes. Property order in the
 * descriptor array must match the when branches here.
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
import expo.modules.ui.HorizontalFloatingToolbarColors
import expo.modules.ui.HorizontalFloatingToolbarProps
import expo.modules.ui.HorizontalFloatingToolbarVariant
import scopes.AnnotationScope

class HorizontalFloatingToolbarPropsAccessor : PropertyAccessor {

  override fun `__pika$PropertyGet`(
    instance: Any?,
    propertyIndex: Int,
  ): Any? =
    when (propertyIndex) {
      // Index 0 may return null, since variant is nullable. Index 1 returns the colors object
      // itself, not a copy built here.
      0 -> (instance as HorizontalFloatingToolbarProps).variant
      1 -> (instance as HorizontalFloatingToolbarProps).colors
      2 -> (instance as HorizontalFloatingToolbarProps).modifiers
      else -> throw IndexOutOfBoundsException("$propertyIndex")
    }

  /**
   * The suppression covers the cast at index 2. Only List is checked at runtime, so wrongly typed
   * elements are stored and fail later when read.
   */
  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(
    instance: Any?,
    propertyIndex: Int,
    value: Any?,
  ) {
    when (propertyIndex) {
      // variant accepts null, but colors uses a non-null cast, so setting index 1 to null throws
      // instead of clearing it.
      0 -> (instance as HorizontalFloatingToolbarProps).variant = value as HorizontalFloatingToolbarVariant?
      1 -> (instance as HorizontalFloatingToolbarProps).colors = value as HorizontalFloatingToolbarColors
      2 -> (instance as HorizontalFloatingToolbarProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException("$propertyIndex")
    }
  }

  companion object {
    /**
     * Built once when the companion initializes, with one accessor shared by all three properties.
     * Reading HorizontalFloatingToolbarColorsAccessor.toolbarColorsDescriptor here triggers that
     * class's static initialization, if it has not already run, so the nested descriptor exists
     * when colors is described. variant is declared with true and colors with false, matching the
     * setter's casts. modifiers is a List of Map from String to nullable Any. Seven
     * ArgumentSpec(14) entries follow.
     */
    @JvmField
    val horizontalFloatingToolbarPropsDescriptor: ClassDescriptor =
      HorizontalFloatingToolbarPropsAccessor().let { accessor ->
        ClassDescriptor(
          HorizontalFloatingToolbarProps::class.java,
          arrayOf(
            TaggedHolder(MarkerAnnotation::class.java, 10, AnnotationScope.NONE),
          ),
          arrayOf(
            PropertyDescriptor(
              "variant",
              Visibility.PUBLIC,
              Defaults.noAnnotations,
              TypeFactory.of(
                HorizontalFloatingToolbarVariant::class.java,
                true,
                null,
              ),
              0,
              accessor,
            ),
            PropertyDescriptor(
              "colors",
              Visibility.PUBLIC,
              Defaults.noAnnotations,
              TypeFactory.of(
                HorizontalFloatingToolbarColors::class.java,
                false,
                HorizontalFloatingToolbarColorsAccessor.toolbarColorsDescriptor,
              ),
              1,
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
              2,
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
          ),
        )
      }
  }
}
