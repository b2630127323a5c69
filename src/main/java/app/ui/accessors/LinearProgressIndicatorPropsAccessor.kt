/*
 * Lets a reflection layer read and write the seven properties of LinearProgressIndicatorProps by
 * integer index instead of by name. The companion builds one ClassDescriptor when it is first
 * loaded. That descriptor pairs each property's name, visibility, type and index with one shared
 * accessor instance. The index stored in each PropertyDescriptor is the number that the get and
 * set branches test, so the descriptor list and both methods must keep the same numbering.
 */
package app.ui.accessors

import ads.MarkerAnnotation
import android.graphics.Color
import expo.modules.ui.DrawStopIndicatorConfig
import expo.modules.ui.LinearProgressIndicatorProps
import introspection.ClassDescriptor
import introspection.EmptyAnnotations
import introspection.PropertyAccessor
import introspection.PropertyDescriptor
import introspection.TypeFactory
import introspection.TypeReference
import introspection.Visibility
import app.textlayout.TaggedHolder
import specs.ArgumentSpec

/** Describes the properties of [LinearProgressIndicatorProps] and reads or writes them by index. */
public class LinearProgressIndicatorPropsAccessor : PropertyAccessor {

  /**
   * Casts the object afresh in each branch, so an object of any other class throws
   * ClassCastException. Indices 0 to 6 follow the descriptor order, and any other index, such as 7
   * or -1, throws instead of returning null.
   */
  override fun `__pika$PropertyGet`(`object`: Any?, propertyIndex: Int): Any? {
    if (propertyIndex == 0) { return (`object` as LinearProgressIndicatorProps).progress }
    if (propertyIndex == 1) { return (`object` as LinearProgressIndicatorProps).color }
    if (propertyIndex == 2) { return (`object` as LinearProgressIndicatorProps).trackColor }
    if (propertyIndex == 3) { return (`object` as LinearProgressIndicatorProps).strokeCap }
    if (propertyIndex == 4) { return (`object` as LinearProgressIndicatorProps).gapSize }
    if (propertyIndex == 5) { return (`object` as LinearProgressIndicatorProps).drawStopIndicator }
    if (propertyIndex == 6) { return (`object` as LinearProgressIndicatorProps).modifiers }
    // The message is just the index, so index 9 gives the message "9".
    throw IndexOutOfBoundsException(propertyIndex.toString())
  }

  /**
   * Casts the value to the property's own type before storing it. For indices 0 to 5 that type is
   * nullable, so null is stored as-is. Index 6 casts to a non-null List, so a null value fails the
   * cast there.
   */
  override fun `__pika$PropertySet`(`object`: Any?, propertyIndex: Int, value: Any?) {
    if (propertyIndex == 0) {
      (`object` as LinearProgressIndicatorProps).progress = value as Float?
    } else if (propertyIndex == 1) {
      (`object` as LinearProgressIndicatorProps).color = value as Color?
    } else if (propertyIndex == 2) {
      (`object` as LinearProgressIndicatorProps).trackColor = value as Color?
    } else if (propertyIndex == 3) {
      (`object` as LinearProgressIndicatorProps).strokeCap = value as String?
    } else if (propertyIndex == 4) {
      (`object` as LinearProgressIndicatorProps).gapSize = value as Float?
    } else if (propertyIndex == 5) {
      (`object` as LinearProgressIndicatorProps).drawStopIndicator = value as DrawStopIndicatorConfig?
    } else if (propertyIndex == 6) {
      // Only the List class is checked at run time; element and map entry types are not verified
      // by this cast.
      @Suppress("UNCHECKED_CAST")
      (`object` as LinearProgressIndicatorProps).modifiers = value as List<Map<String, Any?>>
    } else {
      // Unknown indices throw rather than being ignored, matching the getter.
      throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  public companion object {
    @JvmField
    public val descriptor: ClassDescriptor

    /**
     * The val has no initializer, so it is assigned here once, when the companion is first
     * initialized.
     */
    init {
      // One accessor instance serves all seven PropertyDescriptors, because it is stateless and
      // branches only on the index.
      val accessor = LinearProgressIndicatorPropsAccessor()
      val annotations = arrayOf(
        TaggedHolder(MarkerAnnotation::class.java, 10, jf.v_2.x)
      )
      // In every type here, the boolean argument to classType or parameterizedType matches the
      // property's nullability: true for Color?, the config and Any?, false for the non-null List
      // and Map. drawStopIndicator's type embeds DrawStopIndicatorConfigAccessor.descriptor, so
      // reading it here initializes that companion first.
      val allProps = arrayOf(
        PropertyDescriptor(
          "progress",
          Visibility.PUBLIC,
          EmptyAnnotations.NONE,
          TypeFactory.nullableFloatType,
          0,
          accessor
        ),
        PropertyDescriptor(
          "color",
          Visibility.PUBLIC,
          EmptyAnnotations.NONE,
          TypeFactory.classType(Color::class.java, true, null),
          1,
          accessor
        ),
        PropertyDescriptor(
          "trackColor",
          Visibility.PUBLIC,
          EmptyAnnotations.NONE,
          TypeFactory.classType(Color::class.java, true, null),
          2,
          accessor
        ),
        PropertyDescriptor(
          "strokeCap",
          Visibility.PUBLIC,
          EmptyAnnotations.NONE,
          TypeFactory.nullableStringType,
          3,
          accessor
        ),
        PropertyDescriptor(
          "gapSize",
          Visibility.PUBLIC,
          EmptyAnnotations.NONE,
          TypeFactory.nullableFloatType,
          4,
          accessor
        ),
        PropertyDescriptor(
          "drawStopIndicator",
          Visibility.PUBLIC,
          EmptyAnnotations.NONE,
          TypeFactory.classType(
            DrawStopIndicatorConfig::class.java,
            true,
            app.ui.accessors.DrawStopIndicatorConfigAccessor.descriptor
          ),
          5,
          accessor
        ),
        // List<Map<String, Any?>>
        PropertyDescriptor(
          "modifiers",
          Visibility.PUBLIC,
          EmptyAnnotations.NONE,
          TypeFactory.parameterizedType(
            List::class.java,
            false,
            com.bumptech.glide.e_2.G(
              arrayOf<TypeReference>(
                TypeFactory.parameterizedType(
                  Map::class.java,
                  false,
                  com.bumptech.glide.e_2.G(
                    arrayOf<TypeReference>(
                      TypeFactory.stringType,
                      TypeFactory.classType(Any::class.java, true, null)
                    )
                  )
                )
              )
            )
          ),
          6,
          accessor
        )
      )
      // The Array constructor runs the lambda once per slot, giving eleven separate ArgumentSpec
      // objects rather than one shared instance.
      val argumentSpecs = Array(11) { ArgumentSpec(14) }
      // Assembled last, after the annotations, properties and specs it needs all exist.
      descriptor =
        ClassDescriptor(
          LinearProgressIndicatorProps::class.java,
          annotations,
          allProps,
          argumentSpecs
        )
    }
  }
}
