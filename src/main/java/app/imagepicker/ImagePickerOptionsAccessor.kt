/*
 * Gives index-based read and write access to the fields of ImagePickerOptions, and publishes a
 * ClassDescriptor that lists its 15 properties with their names, types, annotations and indexes.
 * Every PropertyDescriptor points at one shared accessor instance. Each descriptor's propertyIndex
 * picks the matching branch in both the get switch and the set switch, so changing or reordering
 * an index means changing all three places together. The receiver must be an ImagePickerOptions,
 * or the cast in every branch throws ClassCastException. Index 14, nativeMediaTypes, can be read,
 * but setting it always throws.
 */
package app.imagepicker

import app.textlayout.ComponentTarget
import converters.ViewEvent
import expo.modules.imagepicker.CameraType
import expo.modules.imagepicker.CropShape
import expo.modules.imagepicker.DefaultTab
import expo.modules.imagepicker.ImagePickerOptions
import expo.modules.imagepicker.JSMediaTypes
import expo.modules.imagepicker.MediaTypes
import markers.FieldMarker

class ImagePickerOptionsAccessor : introspection.PropertyAccessor {
  /**
   * Returns the property chosen by propertyIndex. Primitive fields come back boxed as Any?. For
   * example, index 3 yields selectionLimit as an Int. Any index outside 0..14 throws
   * IndexOutOfBoundsException with the index as its message.
   */
  override fun `__pika$PropertyGet`(
    receiver: Any?,
    propertyIndex: Int,
  ): Any? =
    when (propertyIndex) {
      0 -> (receiver as ImagePickerOptions).allowsEditing
      1 -> (receiver as ImagePickerOptions).allowsMultipleSelection
      2 -> (receiver as ImagePickerOptions).quality
      3 -> (receiver as ImagePickerOptions).selectionLimit
      4 -> (receiver as ImagePickerOptions).base64
      5 -> (receiver as ImagePickerOptions).exif
      6 -> (receiver as ImagePickerOptions).mediaTypes
      7 -> (receiver as ImagePickerOptions).videoMaxDuration
      // aspect is the only nullable property here, which matches isOptional = true in its
      // descriptor at slot 8.
      8 -> (receiver as ImagePickerOptions).aspect
      9 -> (receiver as ImagePickerOptions).shape
      10 -> (receiver as ImagePickerOptions).cameraType
      11 -> (receiver as ImagePickerOptions).orderedSelection
      12 -> (receiver as ImagePickerOptions).defaultTab
      13 -> (receiver as ImagePickerOptions).legacy
      // nativeMediaTypes is readable only. Its setter branch throws instead of writing.
      14 -> (receiver as ImagePickerOptions).nativeMediaTypes
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }

  /**
   * Writes value into the property chosen by propertyIndex after casting it to that property's
   * Kotlin type. A null or wrongly typed value makes the cast throw before anything is assigned.
   * An unknown index throws IndexOutOfBoundsException, just as the getter does.
   */
  override fun `__pika$PropertySet`(
    receiver: Any?,
    propertyIndex: Int,
    value: Any?,
  ) {
    when (propertyIndex) {
      0 -> (receiver as ImagePickerOptions).allowsEditing = value as Boolean
      1 -> (receiver as ImagePickerOptions).allowsMultipleSelection = value as Boolean
      2 -> (receiver as ImagePickerOptions).quality = value as Double
      3 -> (receiver as ImagePickerOptions).selectionLimit = value as Int
      4 -> (receiver as ImagePickerOptions).base64 = value as Boolean
      5 -> (receiver as ImagePickerOptions).exif = value as Boolean
      6 -> (receiver as ImagePickerOptions).mediaTypes = value as Array<JSMediaTypes>
      7 -> (receiver as ImagePickerOptions).videoMaxDuration = value as Int
      // Only the Pair class is checked here. Its Int type arguments are erased at runtime, so
      // non-Int components are not rejected by this cast.
      8 -> (receiver as ImagePickerOptions).aspect = value as Pair<Int, Int>?
      9 -> (receiver as ImagePickerOptions).shape = value as CropShape
      10 -> (receiver as ImagePickerOptions).cameraType = value as CameraType
      11 -> (receiver as ImagePickerOptions).orderedSelection = value as Boolean
      12 -> (receiver as ImagePickerOptions).defaultTab = value as DefaultTab
      13 -> (receiver as ImagePickerOptions).legacy = value as Boolean
      // Index 14 has no backing field to write. It still has a descriptor in slot 14, so callers
      // that walk the descriptors must not try to set it.
      14 -> throw UnsupportedOperationException("Property 'nativeMediaTypes' does not have a backing field and cannot be set.")
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  /**
   * The descriptor is built once, when the companion object is initialised, and is then shared by
   * every caller.
   */
  companion object {
    // Property metadata for ImagePickerOptions; each index matches the accessor's get/set switch.
    @JvmField
    val descriptor: introspection.ClassDescriptor = run {
      // This single accessor instance serves all 15 PropertyDescriptors, so the get and set
      // switches must cover every index the descriptors use.
      val accessor = ImagePickerOptionsAccessor()
      val properties =
        arrayOfNulls<introspection.PropertyDescriptor>(15).apply {
          // Thirteen of the 15 properties carry the FieldMarker ComponentTarget annotation with 10
          // and AnnotationScope.DEFAULT. The exceptions are videoMaxDuration and nativeMediaTypes,
          // which have empty annotation arrays.
          this[0] =
            introspection.PropertyDescriptor(
              name = "allowsEditing",
              visibility = introspection.Visibility.PUBLIC,
              annotations = arrayOf(ComponentTarget(FieldMarker::class.java, 10, scopes.AnnotationScope.DEFAULT)),
              type = introspection.TypeFactory.BOOLEAN,
              propertyIndex = 0,
              propertyAccessor = accessor,
            )
          this[1] =
            introspection.PropertyDescriptor(
              name = "allowsMultipleSelection",
              visibility = introspection.Visibility.PUBLIC,
              annotations = arrayOf(ComponentTarget(FieldMarker::class.java, 10, scopes.AnnotationScope.DEFAULT)),
              type = introspection.TypeFactory.BOOLEAN,
              propertyIndex = 1,
              propertyAccessor = accessor,
            )
          this[2] =
            introspection.PropertyDescriptor(
              name = "quality",
              visibility = introspection.Visibility.PUBLIC,
              annotations = arrayOf(ComponentTarget(FieldMarker::class.java, 10, scopes.AnnotationScope.DEFAULT)),
              type = introspection.TypeFactory.DOUBLE,
              propertyIndex = 2,
              propertyAccessor = accessor,
            )
          this[3] =
            introspection.PropertyDescriptor(
              name = "selectionLimit",
              visibility = introspection.Visibility.PUBLIC,
              annotations = arrayOf(ComponentTarget(FieldMarker::class.java, 10, scopes.AnnotationScope.DEFAULT)),
              type = introspection.TypeFactory.INT,
              propertyIndex = 3,
              propertyAccessor = accessor,
            )
          this[4] =
            introspection.PropertyDescriptor(
              name = "base64",
              visibility = introspection.Visibility.PUBLIC,
              annotations = arrayOf(ComponentTarget(FieldMarker::class.java, 10, scopes.AnnotationScope.DEFAULT)),
              type = introspection.TypeFactory.BOOLEAN,
              propertyIndex = 4,
              propertyAccessor = accessor,
            )
          this[5] =
            introspection.PropertyDescriptor(
              name = "exif",
              visibility = introspection.Visibility.PUBLIC,
              annotations = arrayOf(ComponentTarget(FieldMarker::class.java, 10, scopes.AnnotationScope.DEFAULT)),
              type = introspection.TypeFactory.BOOLEAN,
              propertyIndex = 5,
              propertyAccessor = accessor,
            )
          // mediaTypes is described as a non-optional Array with one non-optional JSMediaTypes
          // type argument. The raw Array<Any> class goes in kotlinClass, while the element type is
          // carried in arguments.
          this[6] =
            introspection.PropertyDescriptor(
              name = "mediaTypes",
              visibility = introspection.Visibility.PUBLIC,
              annotations = arrayOf(ComponentTarget(FieldMarker::class.java, 10, scopes.AnnotationScope.DEFAULT)),
              type =
                introspection.TypeFactory.parameterizedType(
                  kotlinClass = Array<Any>::class.java,
                  isOptional = false,
                  arguments =
                    com.bumptech.glide.e_2.G(
                      arrayOf(introspection.TypeFactory.classType(JSMediaTypes::class.java, false, null)),
                    ),
                ),
              propertyIndex = 6,
              propertyAccessor = accessor,
            )
          // videoMaxDuration has no annotations, unlike the boolean and enum-like properties
          // around it.
          this[7] =
            introspection.PropertyDescriptor(
              name = "videoMaxDuration",
              visibility = introspection.Visibility.PUBLIC,
              annotations = emptyArray(),
              type = introspection.TypeFactory.INT,
              propertyIndex = 7,
              propertyAccessor = accessor,
            )
          // aspect is an optional Pair with two INT arguments, which matches the nullable
          // Pair<Int, Int>? cast in the setter.
          this[8] =
            introspection.PropertyDescriptor(
              name = "aspect",
              visibility = introspection.Visibility.PUBLIC,
              annotations = arrayOf(ComponentTarget(FieldMarker::class.java, 10, scopes.AnnotationScope.DEFAULT)),
              type =
                introspection.TypeFactory.parameterizedType(
                  kotlinClass = Pair::class.java,
                  isOptional = true,
                  arguments =
                    com.bumptech.glide.e_2.G(
                      arrayOf(
                        introspection.TypeFactory.INT,
                        introspection.TypeFactory.INT,
                      ),
                    ),
                ),
              propertyIndex = 8,
              propertyAccessor = accessor,
            )
          // The enum-like fields shape, cameraType and defaultTab use classType with isOptional
          // false and a null classDescriptor.
          this[9] =
            introspection.PropertyDescriptor(
              name = "shape",
              visibility = introspection.Visibility.PUBLIC,
              annotations = arrayOf(ComponentTarget(FieldMarker::class.java, 10, scopes.AnnotationScope.DEFAULT)),
              type = introspection.TypeFactory.classType(CropShape::class.java, false, null),
              propertyIndex = 9,
              propertyAccessor = accessor,
            )
          this[10] =
            introspection.PropertyDescriptor(
              name = "cameraType",
              visibility = introspection.Visibility.PUBLIC,
              annotations = arrayOf(ComponentTarget(FieldMarker::class.java, 10, scopes.AnnotationScope.DEFAULT)),
              type = introspection.TypeFactory.classType(CameraType::class.java, false, null),
              propertyIndex = 10,
              propertyAccessor = accessor,
            )
          this[11] =
            introspection.PropertyDescriptor(
              name = "orderedSelection",
              visibility = introspection.Visibility.PUBLIC,
              annotations = arrayOf(ComponentTarget(FieldMarker::class.java, 10, scopes.AnnotationScope.DEFAULT)),
              type = introspection.TypeFactory.BOOLEAN,
              propertyIndex = 11,
              propertyAccessor = accessor,
            )
          this[12] =
            introspection.PropertyDescriptor(
              name = "defaultTab",
              visibility = introspection.Visibility.PUBLIC,
              annotations = arrayOf(ComponentTarget(FieldMarker::class.java, 10, scopes.AnnotationScope.DEFAULT)),
              type = introspection.TypeFactory.classType(DefaultTab::class.java, false, null),
              propertyIndex = 12,
              propertyAccessor = accessor,
            )
          this[13] =
            introspection.PropertyDescriptor(
              name = "legacy",
              visibility = introspection.Visibility.PUBLIC,
              annotations = arrayOf(ComponentTarget(FieldMarker::class.java, 10, scopes.AnnotationScope.DEFAULT)),
              type = introspection.TypeFactory.BOOLEAN,
              propertyIndex = 13,
              propertyAccessor = accessor,
            )
          // nativeMediaTypes is described as a non-optional MediaTypes with no annotations, even
          // though the setter refuses index 14.
          this[14] =
            introspection.PropertyDescriptor(
              name = "nativeMediaTypes",
              visibility = introspection.Visibility.PUBLIC,
              annotations = emptyArray(),
              type = introspection.TypeFactory.classType(MediaTypes::class.java, false, null),
              propertyIndex = 14,
              propertyAccessor = accessor,
            )
        }

      // The class-level descriptor ties ImagePickerOptions to a ViewEvent ComponentTarget
      // annotation, the 15 property descriptors and two callbackArguments entries, each built as
      // ArgumentSpec(14).
      introspection.ClassDescriptor(
        kClass = ImagePickerOptions::class.java,
        annotations = arrayOf(ComponentTarget(ViewEvent::class.java, 10, scopes.AnnotationScope.DEFAULT)),
        properties = properties,
        callbackArguments =
          arrayOf(
            callbacks.ArgumentSpec(14),
            callbacks.ArgumentSpec(14),
          ),
      )
    }
  }
}
