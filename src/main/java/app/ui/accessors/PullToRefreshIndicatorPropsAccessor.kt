/*
 * Maps indices 0 to 2 onto the color, container color and modifier list of
 * PullToRefreshIndicatorProps for generic get and set calls. The companion's descriptor lists the
 * same three properties with their types and indices. Each property descriptor points at one
 * shared accessor instance, so all reads and writes route back through the two when blocks.
 */
package app.ui.accessors

import annotations.AnnotationScope
import components.ComponentTarget
import specs.ArgumentSpec

// Reflection metadata for PullToRefreshIndicatorProps.
internal class PullToRefreshIndicatorPropsAccessor : metadata.PropertyAccessor {
  override fun `__pika$PropertyGet`(
    instance: Any?,
    index: Int
  ): Any? {
    return when (index.toInt()) {
      0 -> (instance as expo.modules.ui.PullToRefreshIndicatorProps).color
      1 -> (instance as expo.modules.ui.PullToRefreshIndicatorProps).containerColor
      2 -> (instance as expo.modules.ui.PullToRefreshIndicatorProps).modifiers
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun `__pika$PropertySet`(
    instance: Any,
    index: Int,
    value: Any?
  ) {
    // Both color slots accept null. The modifiers branch casts to a non-null List, so null there
    // throws NullPointerException, and the List and Map element types go unchecked because of
    // erasure.
    when (index.toInt()) {
      0 -> (instance as expo.modules.ui.PullToRefreshIndicatorProps).color = value as android.graphics.Color?
      1 -> (instance as expo.modules.ui.PullToRefreshIndicatorProps).containerColor = value as android.graphics.Color?
      2 -> (instance as expo.modules.ui.PullToRefreshIndicatorProps).modifiers = value as kotlin.collections.List<kotlin.collections.Map<kotlin.String, kotlin.Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * One accessor serves all three property descriptors; declaration order ensures it is
   * initialized before descriptor uses it.
   */
  companion object {
    // Single accessor instance shared by every property descriptor.
    private val accessor = PullToRefreshIndicatorPropsAccessor()

    /**
     * The modifiers type nests two generic types: a non-null List whose one argument is a non-null
     * Map, itself typed with STRING keys and nullable Any values, matching List<Map<String,
     * Any?>>.
     */
    @JvmField
    val descriptor: metadata.ClassDescriptor = metadata.ClassDescriptor(
      expo.modules.ui.PullToRefreshIndicatorProps::class.java,
      arrayOf(app.textlayout.TaggedHolder(converters.ViewEvent::class.java, 10, AnnotationScope.DEFAULT)),
      arrayOf(
        metadata.PropertyDescriptor("color", metadata.Visibility.PUBLIC, arrayOf(app.textlayout.TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), metadata.TypeFactory.classType(android.graphics.Color::class.java, true, null), 0, accessor),
        metadata.PropertyDescriptor("containerColor", metadata.Visibility.PUBLIC, arrayOf(app.textlayout.TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), metadata.TypeFactory.classType(android.graphics.Color::class.java, true, null), 1, accessor),
        metadata.PropertyDescriptor("modifiers", metadata.Visibility.PUBLIC, arrayOf(app.textlayout.TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), metadata.TypeFactory.genericType(kotlin.collections.List::class.java, false, com.bumptech.glide.e_2.G(arrayOf(metadata.TypeFactory.genericType(kotlin.collections.Map::class.java, false, com.bumptech.glide.e_2.G(arrayOf(metadata.TypeFactory.STRING, metadata.TypeFactory.classType(kotlin.Any::class.java, true, null))))))), 2, accessor),
      ),
      arrayOf(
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
