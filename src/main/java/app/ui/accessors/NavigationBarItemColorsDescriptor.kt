/*
 * Describes NavigationBarItemColors as seven nullable Color properties and gives indexed read and
 * write access to them. The descriptor records each property's name, ComponentTarget annotation,
 * nullable Color type and index, and names this object as the accessor, so code that walks
 * descriptor gets or sets a color by passing that index to the methods below. Indices 0 to 6 run
 * selected, unselected, disabled, with icon before text in each group and the indicator only for
 * the selected state.
 */
package app.ui.accessors

import android.graphics.Color
import app.textlayout.TaggedHolder
import converters.ViewEvent
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import descriptors.Visibility
import expo.modules.ui.NavigationBarItemColors
import scopes.AnnotationScope
import specs.ArgumentSpec
import targets.ComponentTarget

/**
 * Every property has the same shape, so adding a color takes a new PropertyDescriptor with the
 * next index plus matching branches in both methods; the class itself carries the ViewEvent
 * annotation.
 */
object NavigationBarItemColorsDescriptor : PropertyAccessor {
  // Class annotations, property descriptors (indices match the accessors below) and argument specs
  @JvmField
  val descriptor: ClassDescriptor = ClassDescriptor(NavigationBarItemColors::class.java, arrayOf<TaggedHolder>(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.INSTANCE)),arrayOf(PropertyDescriptor("selectedIconColor", Visibility.PUBLIC, arrayOf<TaggedHolder>(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)),
      TypeFactory.simpleType(Color::class.java, true, null), 0, this), PropertyDescriptor("selectedTextColor", Visibility.PUBLIC, arrayOf<TaggedHolder>(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)),
      TypeFactory.simpleType(Color::class.java, true, null), 1, this), PropertyDescriptor("selectedIndicatorColor", Visibility.PUBLIC, arrayOf<TaggedHolder>(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)),
      TypeFactory.simpleType(Color::class.java, true, null), 2, this), PropertyDescriptor("unselectedIconColor", Visibility.PUBLIC, arrayOf<TaggedHolder>(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)),
      TypeFactory.simpleType(Color::class.java, true, null), 3, this), PropertyDescriptor("unselectedTextColor", Visibility.PUBLIC, arrayOf<TaggedHolder>(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)),
      TypeFactory.simpleType(Color::class.java, true, null), 4, this), PropertyDescriptor("disabledIconColor", Visibility.PUBLIC, arrayOf<TaggedHolder>(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)),
      TypeFactory.simpleType(Color::class.java, true, null), 5, this), PropertyDescriptor("disabledTextColor", Visibility.PUBLIC, arrayOf<TaggedHolder>(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)),
      TypeFactory.simpleType(Color::class.java, true, null), 6, this)),arrayOf(ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14)))

  /**
   * Reads a color by index; for example, index 2 returns selectedIndicatorColor, which may be
   * null. Indices outside 0 to 6 throw IndexOutOfBoundsException with the index as message.
   */
  override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? = when (index) {
    0 -> (obj as NavigationBarItemColors).selectedIconColor
    1 -> (obj as NavigationBarItemColors).selectedTextColor
    2 -> (obj as NavigationBarItemColors).selectedIndicatorColor
    3 -> (obj as NavigationBarItemColors).unselectedIconColor
    4 -> (obj as NavigationBarItemColors).unselectedTextColor
    5 -> (obj as NavigationBarItemColors).disabledIconColor
    6 -> (obj as NavigationBarItemColors).disabledTextColor
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  /**
   * Every index accepts null or a Color, so passing null clears a color; a value of any other type
   * throws ClassCastException before the field is assigned.
   */
  override fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?) {
    when (index) {
      0 -> (obj as NavigationBarItemColors).selectedIconColor = value as Color?
      1 -> (obj as NavigationBarItemColors).selectedTextColor = value as Color?
      2 -> (obj as NavigationBarItemColors).selectedIndicatorColor = value as Color?
      3 -> (obj as NavigationBarItemColors).unselectedIconColor = value as Color?
      4 -> (obj as NavigationBarItemColors).unselectedTextColor = value as Color?
      5 -> (obj as NavigationBarItemColors).disabledIconColor = value as Color?
      6 -> (obj as NavigationBarItemColors).disabledTextColor = value as Color?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
