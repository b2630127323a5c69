/*
 * Describes the SourceMap record to the reflection layer as six public properties plus a private
 * parsedUri, each reached by its index through the get and set methods here. The type objects are
 * built in init before the descriptor, including a generic Map type for headers and a Uri type for
 * parsedUri. As in the other descriptors, the index given to each PropertyDescriptor must match
 * its branch in both when expressions.
 */
package app.image.bridge

import reflection.ClassDescriptor
import reflection.EmptyAnnotations
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility
import arguments.ArgumentSpec
import android.net.Uri
import app.textlayout.TaggedHolder
import converters.ViewEvent
import expo.modules.image.records.SourceMap
import scopes.AnnotationScope
import targets.ComponentTarget

object SourceMapDescriptor : PropertyAccessor {
  @JvmField
  val definition: ClassDescriptor

  init {
    val visibility = Visibility.PUBLIC
    val nullableString = TypeFactory.NULLABLE_STRING
    val int = TypeFactory.INT
    val doubleType = TypeFactory.DOUBLE
    // Builds the headers type from Map with String as both key and value type. It passes true, the
    // same flag given for Uri; both belong to properties whose setter casts accept null.
    val parameter = TypeFactory.typeOfGeneric(
      Map::class.java,
      true,
      com.bumptech.glide.e_2.G(arrayOf(TypeFactory.STRING, TypeFactory.STRING))
    )
    val parameter2 = TypeFactory.NULLABLE_STRING
    // Passes null where the Map type above passes its type arguments.
    val typeOf = TypeFactory.typeOf(Uri::class.java, true, null)

    // parsedUri, at index 6, is the only private entry and carries EmptyAnnotations.NONE instead
    // of the ComponentTarget tag the other six share. Array(24) builds 24 identical ArgumentSpec
    // entries instead of writing them out as the other descriptors do.
    definition = ClassDescriptor(
      SourceMap::class.java,
      arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT)),
      arrayOf(
        PropertyDescriptor(
          "uri",
          visibility,
          arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
          nullableString,
          0,
          this
        ),
        PropertyDescriptor(
          "width",
          visibility,
          arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
          int,
          1,
          this
        ),
        PropertyDescriptor(
          "height",
          visibility,
          arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
          int,
          2,
          this
        ),
        PropertyDescriptor(
          "scale",
          visibility,
          arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
          doubleType,
          3,
          this
        ),
        PropertyDescriptor(
          "headers",
          visibility,
          arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
          parameter,
          4,
          this
        ),
        PropertyDescriptor(
          "cacheKey",
          visibility,
          arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
          parameter2,
          5,
          this
        ),
        PropertyDescriptor(
          "parsedUri",
          Visibility.PRIVATE,
          EmptyAnnotations.NONE,
          typeOf,
          6,
          this
        )
      ),
      Array(24) { ArgumentSpec(14) }
    )
  }

  /**
   * Every branch casts the receiver to SourceMap, so a receiver of another type throws
   * ClassCastException. An index outside 0 to 6 throws IndexOutOfBoundsException with the index as
   * its message.
   */
  override fun `__pika$PropertyGet`(receiver: Any?, index: Int): Any? {
    return when (index) {
      0 -> (receiver as SourceMap).uri
      1 -> (receiver as SourceMap).width
      2 -> (receiver as SourceMap).height
      3 -> (receiver as SourceMap).scale
      4 -> (receiver as SourceMap).headers
      5 -> (receiver as SourceMap).cacheKey
      6 -> (receiver as SourceMap).parsedUri
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * width, height and scale are cast to non-null Int and Double, so a null value fails for them,
   * while uri, headers, cacheKey and parsedUri accept null.
   */
  override fun `__pika$PropertySet`(receiver: Any?, index: Int, value: Any?) {
    when (index) {
      0 -> (receiver as SourceMap).uri = value as String?
      1 -> (receiver as SourceMap).width = value as Int
      2 -> (receiver as SourceMap).height = value as Int
      3 -> (receiver as SourceMap).scale = value as Double
      // Generic type arguments are erased at runtime, so this cast checks only that the value is a
      // Map and does not check the types of its keys or values.
      4 -> (receiver as SourceMap).headers = value as Map<String, String>?
      5 -> (receiver as SourceMap).cacheKey = value as String?
      6 -> (receiver as SourceMap).parsedUri = value as Uri?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
