/*
 * Maps the twelve ImagePickerAsset properties to fixed indices 0 through 11. The get and set
 * methods switch on that index to read or write the matching field. The descriptor lists one
 * PropertyDescriptor per field, each with the same index and with this object as its accessor. A
 * caller holding the descriptor reads or writes a property by passing its index back here, so the
 * descriptor indices, the get branches and the set branches must stay in step.
 */
package app.imagepicker

import descriptors.ClassDescriptor
import descriptors.EmptyAnnotations
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import descriptors.Visibility
import app.textlayout.TaggedHolder
import android.os.Bundle
import converters.ViewEvent
import expo.modules.imagepicker.ImagePickerAsset
import expo.modules.imagepicker.MediaType
import scopes.AnnotationScope
import targets.ComponentTarget

// ---- ImagePickerAsset descriptor ------------------------------------------

object ImagePickerAssetDescriptor : PropertyAccessor {
  /**
   * Casts o to ImagePickerAsset, so any other object fails with ClassCastException, and returns
   * the field chosen by index. An index outside 0..11 throws IndexOutOfBoundsException with the
   * index as its message; for example, 6 yields fileSize, which may be null.
   */
  override fun `__pika$PropertyGet`(o: Any?, index: Int): Any? =
    when (index) {
      0 -> (o as ImagePickerAsset).assetId
      1 -> (o as ImagePickerAsset).type
      2 -> (o as ImagePickerAsset).uri
      // width and height come back boxed as Any?, so callers must unbox them.
      3 -> (o as ImagePickerAsset).width
      4 -> (o as ImagePickerAsset).height
      5 -> (o as ImagePickerAsset).fileName
      6 -> (o as ImagePickerAsset).fileSize
      7 -> (o as ImagePickerAsset).mimeType
      8 -> (o as ImagePickerAsset).base64
      9 -> (o as ImagePickerAsset).exif
      10 -> (o as ImagePickerAsset).duration
      11 -> (o as ImagePickerAsset).rotation
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  /**
   * Casts value to the field's declared Kotlin type before assigning it, so a value of the wrong
   * class throws ClassCastException and the asset is left unchanged.
   */
  override fun `__pika$PropertySet`(o: Any?, index: Int, value: Any?) {
    when (index) {
      0 -> (o as ImagePickerAsset).assetId = value as String?
      1 -> (o as ImagePickerAsset).type = value as MediaType?
      2 -> (o as ImagePickerAsset).uri = value as String
      // Indices 2, 3 and 4 (uri, width, height) cast to non-null types, so a null value for them
      // fails the cast instead of being stored; every other index accepts null.
      3 -> (o as ImagePickerAsset).width = value as Int
      4 -> (o as ImagePickerAsset).height = value as Int
      // For index 6 the value must already be a Long: a boxed Int such as 1024 fails the cast to
      // Long? even though the number would fit.
      5 -> (o as ImagePickerAsset).fileName = value as String?
      6 -> (o as ImagePickerAsset).fileSize = value as Long?
      7 -> (o as ImagePickerAsset).mimeType = value as String?
      8 -> (o as ImagePickerAsset).base64 = value as String?
      9 -> (o as ImagePickerAsset).exif = value as Bundle?
      10 -> (o as ImagePickerAsset).duration = value as Int?
      11 -> (o as ImagePickerAsset).rotation = value as Int?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  @JvmField
  val descriptor: ClassDescriptor =
    ClassDescriptor(
      ImagePickerAsset::class.java,
      arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT)),
      arrayOf(PropertyDescriptor(
        "assetId",
        Visibility.PUBLIC,
        arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
        TypeFactory.NULLABLE_STRING,
        0,
        this
      ),
          PropertyDescriptor(
                  "type",
                  Visibility.PUBLIC,
                  arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                  TypeFactory.of(MediaType::class.java, true, null),
                  1,
                  this
          ),
          PropertyDescriptor(
                  "uri",
                  Visibility.PUBLIC,
                  arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                  TypeFactory.STRING,
                  2,
                  this
          ),
          PropertyDescriptor(
                  "width",
                  Visibility.PUBLIC,
                  arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                  TypeFactory.INT,
                  3,
                  this
          ),
          PropertyDescriptor(
                  "height",
                  Visibility.PUBLIC,
                  arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                  TypeFactory.INT,
                  4,
                  this
          ),
          PropertyDescriptor(
                  "fileName",
                  Visibility.PUBLIC,
                  arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                  TypeFactory.NULLABLE_STRING,
                  5,
                  this
          ),
          PropertyDescriptor(
                  "fileSize",
                  Visibility.PUBLIC,
                  arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                  TypeFactory.NULLABLE_LONG,
                  6,
                  this
          ),
          PropertyDescriptor(
                  "mimeType",
                  Visibility.PUBLIC,
                  arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                  TypeFactory.NULLABLE_STRING,
                  7,
                  this
          ),
          PropertyDescriptor(
                  "base64",
                  Visibility.PUBLIC,
                  arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                  TypeFactory.NULLABLE_STRING,
                  8,
                  this
          ),
          PropertyDescriptor(
                  "exif",
                  Visibility.PUBLIC,
                  arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                  TypeFactory.of(Bundle::class.java, true, null),
                  9,
                  this
          ),
          PropertyDescriptor(
                  "duration",
                  Visibility.PUBLIC,
                  arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                  TypeFactory.NULLABLE_INT,
                  10,
                  this
          ),
          PropertyDescriptor(
                  "rotation",
                  Visibility.PUBLIC,
                  arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
                  TypeFactory.NULLABLE_INT,
                  11,
                  this
          )
      ),
      EmptyAnnotations.ARGUMENTS
    )
}
