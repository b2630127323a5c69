/*
 * Describes AnimatedVisibilityProps as four public properties in a ClassDescriptor and gives
 * indexed read and write access to them. Each PropertyDescriptor names this object as its
 * accessor, so a caller takes a property's index from descriptor and passes it to the get or set
 * method; the indices and the when branches must stay in step.
 */
package app.ui.accessors

import ads.MarkerAnnotation
import app.textlayout.TaggedHolder
import descriptors.ClassDescriptor
import descriptors.EmptyAnnotations
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import descriptors.TypeProjection
import descriptors.Visibility
import expo.modules.ui.AnimatedVisibilityProps
import expo.modules.ui.EnterTransitionRecord
import expo.modules.ui.ExitTransitionRecord
import scopes.AnnotationScope
import specs.ArgumentSpec

/**
 * The boolean passed to TypeFactory matches the setter casts: true for the two transition lists,
 * which are cast as nullable, and false for modifiers, whose maps take any key and a nullable Any
 * value.
 */
object AnimatedVisibilityPropsDescriptor : PropertyAccessor {
  // Class annotations, property descriptors (indices match the accessors below) and argument specs
  @JvmField
  val descriptor: ClassDescriptor = ClassDescriptor(AnimatedVisibilityProps::class.java, arrayOf<TaggedHolder>(TaggedHolder(MarkerAnnotation::class.java, 10, AnnotationScope.INSTANCE)),arrayOf(PropertyDescriptor("visible", Visibility.PUBLIC, EmptyAnnotations.annotations,
      TypeFactory.booleanType, 0, this), PropertyDescriptor("enterTransition", Visibility.PUBLIC, EmptyAnnotations.annotations,
      TypeFactory.genericType(List::class.java, true, com.bumptech.glide.e_2.G(arrayOf<TypeProjection>(TypeFactory.simpleType(EnterTransitionRecord::class.java, false, EnterTransitionRecordDescriptor.descriptor)))), 1, this), PropertyDescriptor("exitTransition", Visibility.PUBLIC, EmptyAnnotations.annotations,
      TypeFactory.genericType(List::class.java, true, com.bumptech.glide.e_2.G(arrayOf<TypeProjection>(TypeFactory.simpleType(ExitTransitionRecord::class.java, false, ExitTransitionRecordAccessor.descriptor)))), 2, this), PropertyDescriptor("modifiers", Visibility.PUBLIC, EmptyAnnotations.annotations,
      TypeFactory.genericType(List::class.java, false, com.bumptech.glide.e_2.G(arrayOf<TypeProjection>(TypeFactory.genericType(Map::class.java, false, com.bumptech.glide.e_2.G(arrayOf<TypeProjection>(TypeFactory.starProjection, TypeFactory.simpleType(Any::class.java, true, null))))))), 3, this)),arrayOf(ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14)))

  /**
   * An index outside 0 to 3 throws IndexOutOfBoundsException with the index as message, and an obj
   * that is not AnimatedVisibilityProps fails the cast.
   */
  override fun `__pika$PropertyGet`(obj: Any?, index: Int): Any? = when (index) {
    // The Boolean is boxed so that every branch yields Any?.
    0 -> (obj as AnimatedVisibilityProps).visible as Any?
    1 -> (obj as AnimatedVisibilityProps).enterTransition
    2 -> (obj as AnimatedVisibilityProps).exitTransition
    3 -> (obj as AnimatedVisibilityProps).modifiers
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  override fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?) {
    when (index) {
      // A null value throws here because visible is a non-null Boolean, while the two transition
      // lists below accept null.
      0 -> (obj as AnimatedVisibilityProps).visible = value as Boolean
      // Element types are erased, so a list holding the wrong records passes this cast and fails
      // only when an element is read.
      1 -> (obj as AnimatedVisibilityProps).enterTransition = value as List<EnterTransitionRecord>?
      2 -> (obj as AnimatedVisibilityProps).exitTransition = value as List<ExitTransitionRecord>?
      3 -> (obj as AnimatedVisibilityProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
