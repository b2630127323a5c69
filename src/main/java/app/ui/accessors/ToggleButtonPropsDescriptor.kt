/*
 * Exposes the checked, enabled, colors and modifiers properties of ToggleButtonProps as indices 0
 * to 3, and its descriptor and get and set dispatchers must agree on that numbering. The colors
 * entry embeds ToggleButtonColorsDescriptor.descriptor, so reaching this object first initializes
 * that one. A ToggleButtonColors value read here can then be read through that object's indices.
 */
package app.ui.accessors

import expo.modules.ui.ToggleButtonColors
import expo.modules.ui.ToggleButtonProps
import ads.MarkerAnnotation
import app.textlayout.TaggedHolder
import descriptors.TypeReference
import descriptors.Accessor

object ToggleButtonPropsDescriptor : Accessor {
  val descriptor = descriptors.ClassDescriptor(
    ToggleButtonProps::class.java,
    kotlin.arrayOf(TaggedHolder(MarkerAnnotation::class.java, 10, jf.v_2.x)),
    kotlin.arrayOf(
    descriptors.PropertyDescriptor(
      "checked",
      Xe.q_2.PUBLIC,
      Xe.e_2.a,
      Xe.p_2.k,
      0,
      this
    ),
    descriptors.PropertyDescriptor(
      "enabled",
      Xe.q_2.PUBLIC,
      Xe.e_2.a,
      Xe.p_2.k,
      1,
      this
    ),
    descriptors.PropertyDescriptor(
      "colors",
      Xe.q_2.PUBLIC,
      Xe.e_2.a,
      Xe.p_2.a(ToggleButtonColors::class.java, false, ToggleButtonColorsDescriptor.descriptor),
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
   * checked and enabled come back boxed as Boolean because the return type is Any?.
   */
  override fun `__pika$PropertyGet`(instance: kotlin.Any?, index: kotlin.Int): kotlin.Any? = when (index) {
    0 -> (instance as ToggleButtonProps).checked
    1 -> (instance as ToggleButtonProps).enabled
    2 -> (instance as ToggleButtonProps).colors
    3 -> (instance as ToggleButtonProps).modifiers
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  override fun `__pika$PropertySet`(
    instance: kotlin.Any,
    index: kotlin.Int,
    `value`: kotlin.Any?
  ) {
    when (index) {
      // Both Boolean casts reject null, so calling the setter with index 0 and a null value throws
      // instead of clearing checked.
      0 -> (instance as ToggleButtonProps).checked = `value` as kotlin.Boolean
      1 -> (instance as ToggleButtonProps).enabled = `value` as kotlin.Boolean
      2 -> (instance as ToggleButtonProps).colors = `value` as ToggleButtonColors
      // Because of type erasure only the List type is checked at runtime, so a list of non-map
      // elements passes this cast.
      3 -> (instance as ToggleButtonProps).modifiers = `value` as kotlin.collections.List<kotlin.collections.Map<kotlin.String, kotlin.Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
