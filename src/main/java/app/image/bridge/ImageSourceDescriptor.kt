/*
 * Describes the ImageSource record to a reflection layer as a class descriptor with five public
 * properties, and also serves as the accessor for those properties by index. Each
 * PropertyDescriptor carries its position and a reference back to this object, so the reflection
 * layer reads or writes a property by calling the get or set method here with that position. The
 * positions in the descriptor list and the branches of both when expressions must stay in step, so
 * adding, removing or reordering a property means changing all three places together.
 */
package app.image.bridge

import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility
import arguments.ArgumentSpec
import app.textlayout.TaggedHolder
import converters.ViewEvent
import expo.modules.image.records.ImageSource
import scopes.AnnotationScope
import targets.ComponentTarget

object ImageSourceDescriptor : PropertyAccessor {
  /**
   * Exposed to Java callers as a plain static field on the object; it is assigned once in init, so
   * it holds a value only after the object has been initialised.
   */
  @JvmField
  val definition: ClassDescriptor

  init {
    val visibility = Visibility.PUBLIC
    val string = TypeFactory.STRING
    val int = TypeFactory.INT
    val nullableString = TypeFactory.NULLABLE_STRING
    val boolean = TypeFactory.BOOLEAN

    // The order and index given here fix how each property is reached: url is 0, width 1, height
    // 2, mediaType 3 and isAnimated 4. Only mediaType is given a nullable type.
    definition = ClassDescriptor(
      ImageSource::class.java,
      arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT)),
      arrayOf(
        PropertyDescriptor(
          "url",
          visibility,
          arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
          string,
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
          "mediaType",
          visibility,
          arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
          nullableString,
          3,
          this
        ),
        PropertyDescriptor(
          "isAnimated",
          visibility,
          arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
          boolean,
          4,
          this
        )
      ),
      arrayOf(
        ArgumentSpec(14),
        ArgumentSpec(14),
        ArgumentSpec(14),
        ArgumentSpec(14),
        ArgumentSpec(14),
        ArgumentSpec(14),
        ArgumentSpec(14),
        ArgumentSpec(14),
        ArgumentSpec(14)
      )
    )
  }

  /**
   * Each branch casts the receiver, so a receiver that is not an ImageSource throws
   * ClassCastException. An index outside 0 to 4 throws IndexOutOfBoundsException with the index as
   * its message, so index 5 gives "5". Int and Boolean results come back boxed because the return
   * type is Any?.
   */
  override fun `__pika$PropertyGet`(receiver: Any?, index: Int): Any? = when (index) {
    0 -> (receiver as ImageSource).url
    1 -> (receiver as ImageSource).width
    2 -> (receiver as ImageSource).height
    3 -> (receiver as ImageSource).mediaType
    4 -> (receiver as ImageSource).isAnimated
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  /**
   * The value is cast to the property's declared type before assignment: null fails the cast for
   * url, width, height and isAnimated, while mediaType accepts null.
   */
  override fun `__pika$PropertySet`(receiver: Any?, index: Int, value: Any?) {
    when (index) {
      0 -> (receiver as ImageSource).url = value as String
      1 -> (receiver as ImageSource).width = value as Int
      2 -> (receiver as ImageSource).height = value as Int
      3 -> (receiver as ImageSource).mediaType = value as String?
      4 -> (receiver as ImageSource).isAnimated = value as Boolean
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
