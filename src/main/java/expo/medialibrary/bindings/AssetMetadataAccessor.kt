/*
 * Describes the nine fields of an AssetMetadata record as a ClassDescriptor and reads or writes
 * each one by numeric index through two overrides that switch on the same indices the descriptors
 * carry. Compared with AssetInfoAccessor there is no uri field, so isFavorite sits at index 8, and
 * filename, height and width are nullable. Index 8 therefore means uri in one accessor and
 * isFavorite in the other, so indices cannot be shared between the two record types.
 */
package expo.medialibrary.bindings

import specs.ArgumentSpec
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility
import android.net.Uri
import app.textlayout.TaggedHolder
import converters.ViewEvent
import expo.modules.medialibrary.next.objects.wrappers.MediaType
import expo.modules.medialibrary.next.records.AssetMetadata
import scopes.AnnotationScope
import targets.ComponentTarget

/** Schema and index-based field access for [AssetMetadata] records. */
object AssetMetadataAccessor : PropertyAccessor {
  @JvmField
  val assetMetadataSchema = ClassDescriptor(
    AssetMetadata::class.java,
    arrayOf(
      TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.INSTANCE)
    ),
    arrayOf(
      PropertyDescriptor(
        "id",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)
        ),
        TypeFactory.forClass(Uri::class.java, false, null),
        0,
        this
      ),
      PropertyDescriptor(
        "creationTime",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)
        ),
        TypeFactory.NULLABLE_LONG,
        1,
        this
      ),
      PropertyDescriptor(
        "duration",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)
        ),
        TypeFactory.NULLABLE_LONG,
        2,
        this
      ),
      PropertyDescriptor(
        "filename",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)
        ),
        TypeFactory.NULLABLE_STRING,
        3,
        this
      ),
      PropertyDescriptor(
        "height",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)
        ),
        TypeFactory.NULLABLE_INT,
        4,
        this
      ),
      PropertyDescriptor(
        "width",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)
        ),
        TypeFactory.NULLABLE_INT,
        5,
        this
      ),
      PropertyDescriptor(
        "mediaType",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)
        ),
        TypeFactory.forClass(MediaType::class.java, false, null),
        6,
        this
      ),
      PropertyDescriptor(
        "modificationTime",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)
        ),
        TypeFactory.NULLABLE_LONG,
        7,
        this
      ),
      PropertyDescriptor(
        "isFavorite",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)
        ),
        TypeFactory.BOOLEAN,
        8,
        this
      )
    ),
    Array(13) {
      ArgumentSpec(14)
    }
  )

  /**
   * Writes value into the field chosen by idx on an AssetMetadata receiver. The nullable fields
   * accept null, while id, mediaType and isFavorite throw on null because their casts are
   * non-nullable.
   */
  override fun `__pika$PropertySet`(`this`: Any, idx: Int, value: Any?) {
    when (idx) {
      0 -> (`this` as AssetMetadata).id = value as Uri
      1 -> (`this` as AssetMetadata).creationTime = value as Long?
      2 -> (`this` as AssetMetadata).duration = value as Long?
      3 -> (`this` as AssetMetadata).filename = value as String?
      4 -> (`this` as AssetMetadata).height = value as Int?
      5 -> (`this` as AssetMetadata).width = value as Int?
      6 -> (`this` as AssetMetadata).mediaType = value as MediaType
      // Indices 7 and 8 end the table. idx 9 or above, or a negative idx, throws
      // IndexOutOfBoundsException with the index as its message.
      7 -> (`this` as AssetMetadata).modificationTime = value as Long?
      8 -> (`this` as AssetMetadata).isFavorite = value as Boolean
      else -> throw IndexOutOfBoundsException(idx.toString())
    }
  }

  /**
   * Returns the field for index as Any?; unlike the AssetInfo getter, indices 3, 4 and 5 may yield
   * null.
   */
  override fun `__pika$PropertyGet`(`this`: Any, index: Int): Any? {
    val result = when (index) {
      0 -> (`this` as AssetMetadata).id
      1 -> (`this` as AssetMetadata).creationTime
      2 -> (`this` as AssetMetadata).duration
      3 -> (`this` as AssetMetadata).filename
      4 -> (`this` as AssetMetadata).height
      5 -> (`this` as AssetMetadata).width
      6 -> (`this` as AssetMetadata).mediaType
      7 -> (`this` as AssetMetadata).modificationTime
      8 -> (`this` as AssetMetadata).isFavorite
      else -> throw IndexOutOfBoundsException(index.toString())
    }
    return result
  }
}
