/*
 * Maps the four CardProps properties to fixed indices 0 to 3, which must match the when branches
 * in both methods below. The colors and border entries nest the descriptors held by
 * CardColorsAccessor and CardBorderSerializer, so those objects are initialized, on first access,
 * while this one is built.
 */
package app.ui.accessors

import expo.modules.ui.CardBorder
import expo.modules.ui.CardColors
import expo.modules.ui.CardProps
import ads.MarkerAnnotation
import app.textlayout.TaggedHolder
import descriptors.TypeReference
import descriptors.Accessor

object CardPropsDescriptor : Accessor {
  val descriptor = descriptors.ClassDescriptor(
    CardProps::class.java,
    kotlin.arrayOf(TaggedHolder(MarkerAnnotation::class.java, 10, jf.v_2.x)),
    kotlin.arrayOf(
    descriptors.PropertyDescriptor(
      "colors",
      Xe.q_2.PUBLIC,
      Xe.e_2.a,
      Xe.p_2.a(CardColors::class.java, false, CardColorsAccessor.descriptor),
      0,
      this
    ),
    descriptors.PropertyDescriptor(
      "elevation",
      Xe.q_2.PUBLIC,
      Xe.e_2.a,
      Xe.p_2.f,
      1,
      this
    ),
    descriptors.PropertyDescriptor(
      "border",
      Xe.q_2.PUBLIC,
      Xe.e_2.a,
      Xe.p_2.a(CardBorder::class.java, true, CardBorderSerializer.descriptor),
      2,
      this
    ),
    descriptors.PropertyDescriptor(
      "modifiers",
      Xe.q_2.PUBLIC,
      Xe.e_2.a,
      Xe.p_2.b(List::class.java, false, listOf<TypeReference>(Xe.p_2.b(Map::class.java, false, listOf<TypeReference>(Xe.p_2.i, Xe.p_2.a(Any::class.java, true, null))))),
      3,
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
      { throw UnsupportedOperationException() }
    )
  )

  /**
   * Index 2 may return null because border is nullable. An unknown index throws
   * IndexOutOfBoundsException.
   */
  override fun `__pika$PropertyGet`(instance: kotlin.Any?, index: kotlin.Int): kotlin.Any? = when (index) {
    0 -> (instance as CardProps).colors
    1 -> (instance as CardProps).elevation
    2 -> (instance as CardProps).border
    3 -> (instance as CardProps).modifiers
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  /**
   * The modifiers cast is unchecked beyond List because of type erasure, so the map contents are
   * not verified when they are assigned.
   */
  override fun `__pika$PropertySet`(
    instance: kotlin.Any,
    index: kotlin.Int,
    `value`: kotlin.Any?
  ) {
    when (index) {
      // colors is cast to non-null CardColors, so a null value throws here. This matches the false
      // flag in its descriptor entry, whereas the border entry carries true and accepts
      // CardBorder?.
      0 -> (instance as CardProps).colors = `value` as CardColors
      1 -> (instance as CardProps).elevation = `value` as kotlin.Float?
      2 -> (instance as CardProps).border = `value` as CardBorder?
      3 -> (instance as CardProps).modifiers = `value` as kotlin.collections.List<kotlin.collections.Map<kotlin.String, kotlin.Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
