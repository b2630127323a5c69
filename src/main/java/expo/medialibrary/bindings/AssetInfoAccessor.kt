/*
 * Describes the ten fields of an AssetInfo record as a ClassDescriptor and reads or writes each
 * field by a numeric index instead of by name. Each PropertyDescriptor carries its index and this
 * accessor object, and the two overrides switch on that same index to reach the matching property.
 * The schema and both switches must therefore list the same index-to-field pairs, or reads and
 * writes land on the wrong field. Values pass in and out as Any?, so the setter casts them to each
 * field's type and the getter returns primitives boxed.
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
import expo.modules.medialibrary.next.records.AssetInfo
import scopes.AnnotationScope
import targets.ComponentTarget

/** Schema and index-based field access for [AssetInfo] records. */
object AssetInfoAccessor : PropertyAccessor {
  @JvmField
  val assetInfoSchema = ClassDescriptor(
    AssetInfo::class.java,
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
        TypeFactory.STRING,
        3,
        this
      ),
      PropertyDescriptor(
        "height",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)
        ),
        TypeFactory.INT,
        4,
        this
      ),
      PropertyDescriptor(
        "width",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)
        ),
        TypeFactory.INT,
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
        "uri",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)
        ),
        TypeFactory.forClass(Uri::class.java, false, null),
        8,
        this
      ),
      PropertyDescriptor(
        "isFavorite",
        Visibility.PUBLIC,
        arrayOf(
          TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)
        ),
        TypeFactory.BOOLEAN,
        9,
        this
      )
    ),
    Array(14) {
      ArgumentSpec(14)
    }
  )

  /**
   * Writes value into the property chosen by idx, and the receiver must be an AssetInfo or its
   * cast fails before anything is stored. The casts do not convert numbers, so idx 4 with a boxed
   * Long such as 1080L throws ClassCastException instead of storing 1080.
   */
  override fun `__pika$PropertySet`(`this`: Any, idx: Int, value: Any?) {
    when (idx) {
      // The Uri cast has no question mark, so a null value throws instead of clearing id. The same
      // holds for every non-nullable branch below.
      0 -> (`this` as AssetInfo).id = value as Uri
      // creationTime, duration and modificationTime are cast to Long?, so null is accepted and
      // passed to the property.
      1 -> (`this` as AssetInfo).creationTime = value as Long?
      2 -> (`this` as AssetInfo).duration = value as Long?
      3 -> (`this` as AssetInfo).filename = value as String
      4 -> (`this` as AssetInfo).height = value as Int
      5 -> (`this` as AssetInfo).width = value as Int
      6 -> (`this` as AssetInfo).mediaType = value as MediaType
      7 -> (`this` as AssetInfo).modificationTime = value as Long?
      8 -> (`this` as AssetInfo).uri = value as Uri
      // Index 9 is the last valid one. idx 10 or any negative idx falls to the else branch and
      // throws IndexOutOfBoundsException whose message is the index, for example "10".
      9 -> (`this` as AssetInfo).isFavorite = value as Boolean
      else -> throw IndexOutOfBoundsException(idx.toString())
    }
  }

  /**
   * Returns the property for index as Any?, with height, width and isFavorite boxed and the three
   * time fields possibly null.
   */
  override fun `__pika$PropertyGet`(`this`: Any, index: Int): Any? {
    val result = when (index) {
      0 -> (`this` as AssetInfo).id
      1 -> (`this` as AssetInfo).creationTime
      2 -> (`this` as AssetInfo).duration
      3 -> (`this` as AssetInfo).filename
      4 -> (`this` as AssetInfo).height
      5 -> (`this` as AssetInfo).width
      6 -> (`this` as AssetInfo).mediaType
      7 -> (`this` as AssetInfo).modificationTime
      8 -> (`this` as AssetInfo).uri
      9 -> (`this` as AssetInfo).isFavorite
      else -> throw IndexOutOfBoundsException(index.toString())
    }
    return result
  }
}
