/*
 * Exposes a SortDescriptor record as two indexed fields, with key (an AssetField) at 0 and
 * ascending (Boolean?) at 1. The overrides switch on those indices to write or read them. key is
 * the only field that cannot be null.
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
import expo.modules.medialibrary.next.records.AssetField
import expo.modules.medialibrary.next.records.SortDescriptor
import scopes.AnnotationScope
import targets.ComponentTarget

/** Schema and index-based field access for [SortDescriptor] records. */
object SortDescriptorAccessor : PropertyAccessor {
  @JvmField
  val sortDescriptorSchema = ClassDescriptor(
    SortDescriptor::class.java,
    arrayOf(
      TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.INSTANCE)
    ),
    arrayOf(
      PropertyDescriptor(
        "key",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)
        ),
        TypeFactory.forClass(AssetField::class.java, false, null),
        0,
        this
      ),
      PropertyDescriptor(
        "ascending",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)
        ),
        TypeFactory.NULLABLE_BOOLEAN,
        1,
        this
      )
    ),
    Array(7) {
      ArgumentSpec(14)
    }
  )

  /**
   * key must be a non-null AssetField, so null or any other object throws. ascending takes true,
   * false or null, and null is passed straight to the property. Any other idx throws
   * IndexOutOfBoundsException with the index as its message.
   */
  override fun `__pika$PropertySet`(`this`: Any, idx: Int, value: Any?) {
    when (idx) {
      0 -> (`this` as SortDescriptor).key = value as AssetField
      1 -> (`this` as SortDescriptor).ascending = value as Boolean?
      else -> throw IndexOutOfBoundsException(idx.toString())
    }
  }

  /**
   * Returns key, which is never null, or the ascending flag, which may be, so callers reading
   * index 1 must handle null.
   */
  override fun `__pika$PropertyGet`(`this`: Any, index: Int): Any? {
    val result = when (index) {
      0 -> (`this` as SortDescriptor).key
      1 -> (`this` as SortDescriptor).ascending
      else -> throw IndexOutOfBoundsException(index.toString())
    }
    return result
  }
}
