/*
 * Provides index-based read and write access to the six nullable Color properties of
 * ToggleButtonColors. The descriptor pairs each property name with an index, and the get and set
 * methods dispatch on that same index. Adding or reordering a property therefore means changing
 * the descriptor entry and both when blocks together. ToggleButtonPropsDescriptor embeds this
 * descriptor for its colors property.
 */
package app.ui.accessors

import android.graphics.Color
import expo.modules.ui.ToggleButtonColors
import app.textlayout.TaggedHolder
import descriptors.Accessor
import converters.ViewEvent

object ToggleButtonColorsDescriptor : Accessor {
  /**
   * Built on first access to the object. Each entry passes `this`, and the object's descriptor
   * field is still unassigned while this expression runs. The true flag beside Color matches the
   * nullable Color? casts in the setter. The last array holds ten lambdas, and each one throws
   * UnsupportedOperationException when called.
   */
  val descriptor = descriptors.ClassDescriptor(
    ToggleButtonColors::class.java,
    kotlin.arrayOf(TaggedHolder(ViewEvent::class.java, 10, jf.v_2.x)),
    kotlin.arrayOf(
    descriptors.PropertyDescriptor(
      "containerColor",
      Xe.q_2.PUBLIC,
      kotlin.arrayOf(TaggedHolder(md.a_2::class.java, 10, jf.v_2.x)),
      Xe.p_2.a(Color::class.java, true, null),
      0,
      this
    ),
    descriptors.PropertyDescriptor(
      "contentColor",
      Xe.q_2.PUBLIC,
      kotlin.arrayOf(TaggedHolder(md.a_2::class.java, 10, jf.v_2.x)),
      Xe.p_2.a(Color::class.java, true, null),
      1,
      this
    ),
    descriptors.PropertyDescriptor(
      "checkedContainerColor",
      Xe.q_2.PUBLIC,
      kotlin.arrayOf(TaggedHolder(md.a_2::class.java, 10, jf.v_2.x)),
      Xe.p_2.a(Color::class.java, true, null),
      2,
      this
    ),
    descriptors.PropertyDescriptor(
      "checkedContentColor",
      Xe.q_2.PUBLIC,
      kotlin.arrayOf(TaggedHolder(md.a_2::class.java, 10, jf.v_2.x)),
      Xe.p_2.a(Color::class.java, true, null),
      3,
      this
    ),
    descriptors.PropertyDescriptor(
      "disabledContainerColor",
      Xe.q_2.PUBLIC,
      kotlin.arrayOf(TaggedHolder(md.a_2::class.java, 10, jf.v_2.x)),
      Xe.p_2.a(Color::class.java, true, null),
      4,
      this
    ),
    descriptors.PropertyDescriptor(
      "disabledContentColor",
      Xe.q_2.PUBLIC,
      kotlin.arrayOf(TaggedHolder(md.a_2::class.java, 10, jf.v_2.x)),
      Xe.p_2.a(Color::class.java, true, null),
      5,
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
      { throw UnsupportedOperationException() },
      { throw UnsupportedOperationException() }
    )
  )

  /**
   * For example, index 3 returns checkedContentColor, which may be null. A null instance, or one
   * that is not a ToggleButtonColors, fails the cast. Index 6 throws IndexOutOfBoundsException
   * with the message "6".
   */
  override fun `__pika$PropertyGet`(instance: kotlin.Any?, index: kotlin.Int): kotlin.Any? = when (index) {
    0 -> (instance as ToggleButtonColors).containerColor
    1 -> (instance as ToggleButtonColors).contentColor
    2 -> (instance as ToggleButtonColors).checkedContainerColor
    3 -> (instance as ToggleButtonColors).checkedContentColor
    4 -> (instance as ToggleButtonColors).disabledContainerColor
    5 -> (instance as ToggleButtonColors).disabledContentColor
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  override fun `__pika$PropertySet`(
    instance: kotlin.Any,
    index: kotlin.Int,
    `value`: kotlin.Any?
  ) {
    when (index) {
      // The Color? cast lets null clear a color, while a value of any other type throws
      // ClassCastException before anything is assigned.
      0 -> (instance as ToggleButtonColors).containerColor = `value` as Color?
      1 -> (instance as ToggleButtonColors).contentColor = `value` as Color?
      2 -> (instance as ToggleButtonColors).checkedContainerColor = `value` as Color?
      3 -> (instance as ToggleButtonColors).checkedContentColor = `value` as Color?
      4 -> (instance as ToggleButtonColors).disabledContainerColor = `value` as Color?
      5 -> (instance as ToggleButtonColors).disabledContentColor = `value` as Color?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
