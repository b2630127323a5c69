/*
 * Exposes the four state-wrapped fields of LazyColumnProps to a property layer by position rather
 * than by name. The getter and setter switch on an index from 0 to 3. The companion's descriptor
 * pairs each index with a name and a type tree built from TypeFactory, and every entry points back
 * at one shared accessor instance. The indices in the descriptor, the when branches and the order
 * of the properties array must stay in step, so a new field needs a new branch in both methods and
 * a matching PropertyDescriptor.
 */
package app.ui.accessors

import androidx.compose.runtime.MutableState
import arguments.ArgumentSpec
import expo.modules.kotlin.types.Either
import expo.modules.ui.ContentPadding
import expo.modules.ui.LazyColumnProps
import expo.modules.ui.convertibles.HorizontalAlignment
import expo.modules.ui.convertibles.VerticalArrangementCustom
import expo.modules.ui.convertibles.VerticalArrangementDefault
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

// Index-based property access for LazyColumnProps
class LazyColumnPropsAccessor : PropertyAccessor {

  /**
   * Reads the field for the given index. For example, index 2 returns the contentPadding
   * MutableState itself, not the value it holds. A target that is not a LazyColumnProps fails the
   * cast, and any index outside 0..3 throws IndexOutOfBoundsException carrying the index.
   */
  override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? {
    return when (index) {
      0 -> (target as LazyColumnProps).verticalArrangement
      1 -> (target as LazyColumnProps).horizontalAlignment
      2 -> (target as LazyColumnProps).contentPadding
      3 -> (target as LazyColumnProps).modifiers
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * These casts check only the erased MutableState class, so a state holding the wrong element
   * type is accepted here and fails only where its value is read.
   */
  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?) {
    when (index) {
      // Assigns a new MutableState object to the property instead of writing into the value of the
      // existing one.
      0 -> (target as LazyColumnProps).verticalArrangement =
        value as MutableState<Either<VerticalArrangementDefault, VerticalArrangementCustom>?>
      1 -> (target as LazyColumnProps).horizontalAlignment = value as MutableState<HorizontalAlignment?>
      2 -> (target as LazyColumnProps).contentPadding = value as MutableState<ContentPadding?>
      3 -> (target as LazyColumnProps).modifiers = value as MutableState<List<Map<String, Any?>>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  companion object {

    @JvmField
    val descriptor: ClassDescriptor = run {
      val accessor = LazyColumnPropsAccessor()
      // The class carries one MarkerAnnotation entry, while all four properties share
      // EmptyAnnotations.NONE.
      val classAnnotations = arrayOf(TaggedHolder(MarkerAnnotation::class.java, 10, AnnotationScope.DEFAULT))
      val visibility = Visibility.PUBLIC
      // The nested descriptors mirror MutableState<Either<VerticalArrangementDefault,
      // VerticalArrangementCustom>?>. The boolean flags line up with the nullability in the setter
      // cast: only the Either, which carries a question mark, is flagged true.
      val verticalArrangementType = TypeFactory.parameterizedType(
        MutableState::class.java, false,
        com.bumptech.glide.e_2.G(arrayOf<TypeDescriptor>(
          TypeFactory.parameterizedType(
            Either::class.java, true,
            com.bumptech.glide.e_2.G(arrayOf<TypeDescriptor>(
              TypeFactory.classType(VerticalArrangementDefault::class.java, false, null),
              TypeFactory.classType(VerticalArrangementCustom::class.java, false, null)
            ))
          )
        ))
      )
      val noAnnotations = EmptyAnnotations.NONE
      val verticalArrangement = PropertyDescriptor("verticalArrangement", visibility, noAnnotations, verticalArrangementType, 0, accessor)
      val horizontalAlignmentType = TypeFactory.parameterizedType(
        MutableState::class.java, false,
        com.bumptech.glide.e_2.G(arrayOf<TypeDescriptor>(
          TypeFactory.classType(HorizontalAlignment::class.java, true, null)
        ))
      )
      val horizontalAlignment = PropertyDescriptor("horizontalAlignment", visibility, noAnnotations, horizontalAlignmentType, 1, accessor)
      // ContentPadding is the only leaf type given a non-null third argument,
      // ContentPaddingDefaults.INSTANCE; every other leaf passes null.
      val contentPaddingType = TypeFactory.parameterizedType(
        MutableState::class.java, false,
        com.bumptech.glide.e_2.G(arrayOf<TypeDescriptor>(
          TypeFactory.classType(ContentPadding::class.java, true, ContentPaddingDefaults.INSTANCE)
        ))
      )
      val contentPadding = PropertyDescriptor("contentPadding", visibility, noAnnotations, contentPaddingType, 2, accessor)
      val anyType = TypeFactory.classType(Any::class.java, true, null)
      val modifiersType = TypeFactory.parameterizedType(
        MutableState::class.java, false,
        com.bumptech.glide.e_2.G(arrayOf<TypeDescriptor>(
          TypeFactory.parameterizedType(
            List::class.java, false,
            com.bumptech.glide.e_2.G(arrayOf<TypeDescriptor>(
              TypeFactory.parameterizedType(
                Map::class.java, false,
                com.bumptech.glide.e_2.G(arrayOf<TypeDescriptor>(TypeFactory.stringType, anyType))
              )
            ))
          )
        ))
      )
      // The array order matches the indices 0 to 3 passed to each PropertyDescriptor.
      val properties = arrayOf(
        verticalArrangement,
        horizontalAlignment,
        contentPadding,
        PropertyDescriptor("modifiers", visibility, noAnnotations, modifiersType, 3, accessor)
      )
      val argumentSpecs = arrayOf(
        ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14),
        ArgumentSpec(14), ArgumentSpec(14)
      )
      ClassDescriptor(LazyColumnProps::class.java, classAnnotations, properties, argumentSpecs)
    }
  }
}
