/*
 * Provides index-based access to the one modifiers field of SearchBarProps, plus a ClassDescriptor
 * that describes it as List<Map<String, Any?>>. Unlike the LazyColumnProps accessor, the field is
 * a plain list rather than a MutableState. Get returns the list itself and set replaces it
 * directly.
 */
package app.ui.accessors

import arguments.ArgumentSpec
import expo.modules.ui.SearchBarProps
import metadata.AnnotationScope
import app.textlayout.TaggedHolder
import typeinfo.ClassDescriptor
import typeinfo.EmptyAnnotations
import typeinfo.PropertyAccessor
import typeinfo.PropertyDescriptor
import typeinfo.TypeDescriptor
import typeinfo.TypeFactory
import typeinfo.Visibility
import ads.MarkerAnnotation

// Index-based property access for SearchBarProps
class SearchBarPropsAccessor : PropertyAccessor {

  override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? {
    if (index != 0) {
      throw IndexOutOfBoundsException(index.toString())
    }
    return (target as SearchBarProps).modifiers
  }

  /**
   * Only index 0 is accepted, and it is checked before any cast. The cast checks just the List
   * class, so maps with non-String keys pass here and fail only when they are read.
   */
  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?) {
    if (index != 0) {
      throw IndexOutOfBoundsException(index.toString())
    }
    (target as SearchBarProps).modifiers = value as List<Map<String, Any?>>
  }

  companion object {

    @JvmField
    val descriptor: ClassDescriptor = run {
      val accessor = SearchBarPropsAccessor()
      val classAnnotations = arrayOf(TaggedHolder(MarkerAnnotation::class.java, 10, AnnotationScope.DEFAULT))
      val anyType = TypeFactory.classType(Any::class.java, true, null)
      // Builds the type tree for List<Map<String, Any?>>. The list and map are flagged false and
      // the Any value is flagged true, matching the nullable map values.
      val modifiersType = TypeFactory.parameterizedType(
        List::class.java, false,
        com.bumptech.glide.e_2.G(arrayOf<TypeDescriptor>(
          TypeFactory.parameterizedType(
            Map::class.java, false,
            com.bumptech.glide.e_2.G(arrayOf<TypeDescriptor>(TypeFactory.stringType, anyType))
          )
        ))
      )
      val properties = arrayOf(
        PropertyDescriptor("modifiers", Visibility.PUBLIC, EmptyAnnotations.NONE, modifiersType, 0, accessor)
      )
      val argumentSpecs = arrayOf(ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14))
      ClassDescriptor(SearchBarProps::class.java, classAnnotations, properties, argumentSpecs)
    }
  }
}
