/*
 * Provides index-based access to the three ElevatedCardProps properties: colors at 0, elevation at
 * 1 and modifiers at 2. The descriptor lists each name with its index, and the get and set methods
 * dispatch on those numbers, so the entries and both when blocks change together. It shares the
 * CardColorsAccessor colors descriptor with CardPropsDescriptor. With no border property,
 * modifiers sits at index 2 instead of 3.
 */
package app.ui.accessors

import expo.modules.ui.CardColors
import expo.modules.ui.ElevatedCardProps
import ads.MarkerAnnotation
import app.textlayout.TaggedHolder
import descriptors.TypeReference
import descriptors.Accessor

object ElevatedCardPropsDescriptor : Accessor {
  /**
   * The final array holds seven lambdas, and each one throws UnsupportedOperationException when
   * invoked.
   */
  val descriptor = descriptors.ClassDescriptor(
    ElevatedCardProps::class.java,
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
      "modifiers",
      Xe.q_2.PUBLIC,
      Xe.e_2.a,
      Xe.p_2.b(List::class.java, false, listOf<TypeReference>(Xe.p_2.b(Map::class.java, false, listOf<TypeReference>(Xe.p_2.i, Xe.p_2.a(Any::class.java, true, null))))),
      2,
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
      { throw UnsupportedOperationException() }
    )
  )

  /**
   * Index 1 returns elevation as a nullable Float. An index such as 3 throws
   * IndexOutOfBoundsException with the message "3".
   */
  override fun `__pika$PropertyGet`(instance: kotlin.Any?, index: kotlin.Int): kotlin.Any? = when (index) {
    0 -> (instance as ElevatedCardProps).colors
    1 -> (instance as ElevatedCardProps).elevation
    2 -> (instance as ElevatedCardProps).modifiers
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  override fun `__pika$PropertySet`(
    instance: kotlin.Any,
    index: kotlin.Int,
    `value`: kotlin.Any?
  ) {
    when (index) {
      // The non-null cast rejects null for colors, whereas the Float? cast for elevation accepts
      // it.
      0 -> (instance as ElevatedCardProps).colors = `value` as CardColors
      1 -> (instance as ElevatedCardProps).elevation = `value` as kotlin.Float?
      2 -> (instance as ElevatedCardProps).modifiers = `value` as kotlin.collections.List<kotlin.collections.Map<kotlin.String, kotlin.Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
