/*
 * Exposes a Location record's latitude and longitude as indices 0 and 1 of a ClassDescriptor, and
 * the two overrides read and write them by those indices. Both are described and cast as Double?,
 * so null is a valid value in either direction.
 */
package expo.medialibrary.bindings

import specs.ArgumentSpec
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility
import app.textlayout.TaggedHolder
import converters.ViewEvent
import expo.modules.medialibrary.next.records.Location
import scopes.AnnotationScope
import targets.ComponentTarget

/** Schema and index-based field access for [Location] records. */
object LocationAccessor : PropertyAccessor {
  @JvmField
  val locationSchema = ClassDescriptor(
    Location::class.java,
    arrayOf(
      TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.INSTANCE)
    ),
    arrayOf(
      PropertyDescriptor(
        "latitude",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)
        ),
        TypeFactory.NULLABLE_DOUBLE,
        0,
        this
      ),
      PropertyDescriptor(
        "longitude",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)
        ),
        TypeFactory.NULLABLE_DOUBLE,
        1,
        this
      )
    ),
    Array(6) {
      ArgumentSpec(14)
    }
  )

  /**
   * Casting to Double? does not widen, so a boxed Int such as 45 throws ClassCastException instead
   * of becoming 45.0. Any idx other than 0 or 1 throws IndexOutOfBoundsException.
   */
  override fun `__pika$PropertySet`(`this`: Any, idx: Int, value: Any?) {
    when (idx) {
      0 -> (`this` as Location).latitude = value as Double?
      1 -> (`this` as Location).longitude = value as Double?
      else -> throw IndexOutOfBoundsException(idx.toString())
    }
  }

  /**
   * Returns the stored Double or null, and the receiver must be a Location or the cast fails.
   */
  override fun `__pika$PropertyGet`(`this`: Any, index: Int): Any? {
    val result = when (index) {
      0 -> (`this` as Location).latitude
      1 -> (`this` as Location).longitude
      else -> throw IndexOutOfBoundsException(index.toString())
    }
    return result
  }
}
