/*
 * Describes the ImageTransition record, with its single public Int property duration at index 0,
 * and reads or writes that property by index for the reflection layer, in the same shape as the
 * other record descriptors.
 */
package app.image.bridge

import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility
import arguments.ArgumentSpec
import app.textlayout.TaggedHolder
import converters.ViewEvent
import expo.modules.image.records.ImageTransition
import scopes.AnnotationScope
import targets.ComponentTarget

object ImageTransitionDescriptor : PropertyAccessor {
  @JvmField
  val definition: ClassDescriptor

  init {
    val visibility = Visibility.PUBLIC
    val int = TypeFactory.INT

    // This object is passed as the accessor, so the index 0 given here must match the branch used
    // by the get and set methods below.
    definition = ClassDescriptor(
      ImageTransition::class.java,
      arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT)),
      arrayOf(
        PropertyDescriptor(
          "duration",
          visibility,
          arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
          int,
          0,
          this
        )
      ),
      arrayOf(
        ArgumentSpec(14),
        ArgumentSpec(14),
        ArgumentSpec(14),
        ArgumentSpec(14),
        ArgumentSpec(14)
      )
    )
  }

  override fun `__pika$PropertyGet`(receiver: Any?, index: Int): Any? = when (index) {
    0 -> (receiver as ImageTransition).duration
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  /**
   * Any index other than 0 throws IndexOutOfBoundsException. A null or non-Int value fails the
   * cast before duration is touched.
   */
  override fun `__pika$PropertySet`(receiver: Any?, index: Int, value: Any?) {
    when (index) {
      0 -> (receiver as ImageTransition).duration = value as Int
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
