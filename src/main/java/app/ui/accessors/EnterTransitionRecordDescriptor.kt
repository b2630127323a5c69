/*
 * Provides indexed access to the five properties of EnterTransitionRecord: the non-null type at
 * index 0, and the nullable Floats initialAlpha, initialOffsetX, initialOffsetY and initialScale
 * at indices 1 to 4. The descriptor entries and the when branches in both methods share these
 * numbers, so a new parameter needs an entry and a branch in each. Like
 * ToggleButtonColorsDescriptor, its class and property entries name ViewEvent and md.a_2.
 */
package app.ui.accessors

import expo.modules.ui.EnterTransitionRecord
import expo.modules.ui.EnterTransitionType
import app.textlayout.TaggedHolder
import descriptors.Accessor
import converters.ViewEvent

object EnterTransitionRecordDescriptor : Accessor {
  /**
   * The type entry passes false with EnterTransitionType, which matches the non-null setter cast.
   * Nine lambdas that throw UnsupportedOperationException close the descriptor, four more than
   * there are properties.
   */
  val descriptor = descriptors.ClassDescriptor(
    EnterTransitionRecord::class.java,
    kotlin.arrayOf(TaggedHolder(ViewEvent::class.java, 10, jf.v_2.x)),
    kotlin.arrayOf(
    descriptors.PropertyDescriptor(
      "type",
      Xe.q_2.PUBLIC,
      kotlin.arrayOf(TaggedHolder(md.a_2::class.java, 10, jf.v_2.x)),
      Xe.p_2.a(EnterTransitionType::class.java, false, null),
      0,
      this
    ),
    descriptors.PropertyDescriptor(
      "initialAlpha",
      Xe.q_2.PUBLIC,
      kotlin.arrayOf(TaggedHolder(md.a_2::class.java, 10, jf.v_2.x)),
      Xe.p_2.f,
      1,
      this
    ),
    descriptors.PropertyDescriptor(
      "initialOffsetX",
      Xe.q_2.PUBLIC,
      kotlin.arrayOf(TaggedHolder(md.a_2::class.java, 10, jf.v_2.x)),
      Xe.p_2.f,
      2,
      this
    ),
    descriptors.PropertyDescriptor(
      "initialOffsetY",
      Xe.q_2.PUBLIC,
      kotlin.arrayOf(TaggedHolder(md.a_2::class.java, 10, jf.v_2.x)),
      Xe.p_2.f,
      3,
      this
    ),
    descriptors.PropertyDescriptor(
      "initialScale",
      Xe.q_2.PUBLIC,
      kotlin.arrayOf(TaggedHolder(md.a_2::class.java, 10, jf.v_2.x)),
      Xe.p_2.f,
      4,
      this
    )
  ),
    kotlin.arrayOf(
      { throw UnsupportedOperationException() },
      { throw UnsupportedOperationException() },
      { throw UnsupportedOperationException() },
      { throw UnsupportedOperationException() },
      { throw UnsupportedOperationException() },
      { throw UnsupportedOperationException() },
      { throw UnsupportedOperationException() },
      { throw UnsupportedOperationException() },
      { throw UnsupportedOperationException() }
    )
  )

  /**
   * The Float properties may return null. Index 5 or -1 throws IndexOutOfBoundsException.
   */
  override fun `__pika$PropertyGet`(instance: kotlin.Any?, index: kotlin.Int): kotlin.Any? = when (index) {
    0 -> (instance as EnterTransitionRecord).type
    1 -> (instance as EnterTransitionRecord).initialAlpha
    2 -> (instance as EnterTransitionRecord).initialOffsetX
    3 -> (instance as EnterTransitionRecord).initialOffsetY
    4 -> (instance as EnterTransitionRecord).initialScale
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  override fun `__pika$PropertySet`(
    instance: kotlin.Any,
    index: kotlin.Int,
    `value`: kotlin.Any?
  ) {
    when (index) {
      // A null value for type fails the cast, whereas the Float? casts below accept null. A boxed
      // Int fails those Float casts, because Kotlin does not widen boxed numbers.
      0 -> (instance as EnterTransitionRecord).type = `value` as expo.modules.ui.EnterTransitionType
      1 -> (instance as EnterTransitionRecord).initialAlpha = `value` as kotlin.Float?
      2 -> (instance as EnterTransitionRecord).initialOffsetX = `value` as kotlin.Float?
      3 -> (instance as EnterTransitionRecord).initialOffsetY = `value` as kotlin.Float?
      4 -> (instance as EnterTransitionRecord).initialScale = `value` as kotlin.Float?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
