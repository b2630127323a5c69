/*
 * Gives a descriptor framework indexed read and write access to the four color properties of
 * HorizontalFloatingToolbarColors, and builds the ClassDescriptor that names them. Each
 * PropertyDescriptor carries an index and the same accessor instance. A caller holding a
 * descriptor passes that index to __pika$PropertyGet or __pika$PropertySet to reach the matching
 * field. The indexes in the descriptor array must stay in step with the when branches of both
 * methods, or reads and writes land on the wrong color.
 */
package app.ui.accessors

import android.graphics.Color
import app.textlayout.TaggedHolder
import converters.ViewEvent
import descriptors.ClassDescriptor
import descriptors.Defaults
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import descriptors.Visibility
import expo.modules.ui.HorizontalFloatingToolbarColors
import md.ComponentTarget
import scopes.AnnotationScope

class HorizontalFloatingToolbarColorsAccessor : PropertyAccessor {

  /**
   * Every branch casts the instance, so passing an object that is not a
   * HorizontalFloatingToolbarColors throws ClassCastException instead of returning null. For
   * example, index 2 returns fabContainerColor, and index 4 throws IndexOutOfBoundsException with
   * message "4".
   */
  override fun `__pika$PropertyGet`(
    instance: Any?,
    propertyIndex: Int,
  ): Any? =
    when (propertyIndex) {
      0 -> (instance as HorizontalFloatingToolbarColors).toolbarContainerColor
      1 -> (instance as HorizontalFloatingToolbarColors).toolbarContentColor
      2 -> (instance as HorizontalFloatingToolbarColors).fabContainerColor
      3 -> (instance as HorizontalFloatingToolbarColors).fabContentColor
      else -> throw IndexOutOfBoundsException("$propertyIndex")
    }

  /**
   * The cast to Color? lets null through, so a color can be cleared. A non-null value that is not
   * an android.graphics.Color throws ClassCastException before the field is touched.
   */
  override fun `__pika$PropertySet`(
    instance: Any?,
    propertyIndex: Int,
    value: Any?,
  ) {
    when (propertyIndex) {
      0 -> (instance as HorizontalFloatingToolbarColors).toolbarContainerColor = value as Color?
      1 -> (instance as HorizontalFloatingToolbarColors).toolbarContentColor = value as Color?
      2 -> (instance as HorizontalFloatingToolbarColors).fabContainerColor = value as Color?
      3 -> (instance as HorizontalFloatingToolbarColors).fabContentColor = value as Color?
      else -> throw IndexOutOfBoundsException("$propertyIndex")
    }
  }

  companion object {
    /**
     * Built once when the companion initializes. The single accessor created in let serves all
     * four properties, each tagged with ComponentTarget and typed as Color. Unlike the props
     * descriptors, which pass arrays of ArgumentSpec, this one passes Defaults.noArguments.
     * HorizontalFloatingToolbarPropsAccessor points its colors property at this descriptor.
     */
    @JvmField
    val toolbarColorsDescriptor: ClassDescriptor =
      HorizontalFloatingToolbarColorsAccessor().let { accessor ->
        ClassDescriptor(
          HorizontalFloatingToolbarColors::class.java,
          arrayOf(
            TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.NONE),
          ),
          arrayOf(
            PropertyDescriptor(
              "toolbarContainerColor",
              Visibility.PUBLIC,
              arrayOf(
                TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.NONE),
              ),
              TypeFactory.of(
                Color::class.java,
                true,
                null,
              ),
              0,
              accessor,
            ),
            PropertyDescriptor(
              "toolbarContentColor",
              Visibility.PUBLIC,
              arrayOf(
                TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.NONE),
              ),
              TypeFactory.of(
                Color::class.java,
                true,
                null,
              ),
              1,
              accessor,
            ),
            PropertyDescriptor(
              "fabContainerColor",
              Visibility.PUBLIC,
              arrayOf(
                TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.NONE),
              ),
              TypeFactory.of(
                Color::class.java,
                true,
                null,
              ),
              2,
              accessor,
            ),
            PropertyDescriptor(
              "fabContentColor",
              Visibility.PUBLIC,
              arrayOf(
                TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.NONE),
              ),
              TypeFactory.of(
                Color::class.java,
                true,
                null,
              ),
              3,
              accessor,
            ),
          ),
          Defaults.noArguments,
        )
      }
  }
}
