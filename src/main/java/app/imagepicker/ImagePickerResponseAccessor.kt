/*
 * Gives index-based read and write access to the two properties of ImagePickerResponse, canceled
 * at index 0 and assets at index 1, and publishes a matching ClassDescriptor. The descriptor marks
 * assets as an optional List of non-optional ImagePickerAsset. It links that element type to
 * ImagePickerAssetDescriptor.descriptor, so each asset is described by that nested descriptor.
 * Indexes in the descriptors must stay in step with both switches.
 */
package app.imagepicker

import app.textlayout.ComponentTarget
import converters.ViewEvent
import expo.modules.imagepicker.ImagePickerAsset
import expo.modules.imagepicker.ImagePickerResponse
import markers.FieldMarker

class ImagePickerResponseAccessor : introspection.PropertyAccessor {
  /**
   * Index 0 returns canceled boxed as Boolean, and index 1 returns the assets list, which may be
   * null. Any other index throws IndexOutOfBoundsException.
   */
  override fun `__pika$PropertyGet`(
    receiver: Any?,
    propertyIndex: Int,
  ): Any? =
    when (propertyIndex) {
      0 -> (receiver as ImagePickerResponse).canceled
      1 -> (receiver as ImagePickerResponse).assets
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }

  override fun `__pika$PropertySet`(
    receiver: Any?,
    propertyIndex: Int,
    value: Any?,
  ) {
    when (propertyIndex) {
      0 -> (receiver as ImagePickerResponse).canceled = value as Boolean
      // Only the List class is checked here, and null is allowed. Element types are erased, so
      // items are not verified as ImagePickerAsset at this point.
      1 -> (receiver as ImagePickerResponse).assets = value as List<ImagePickerAsset>?
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  companion object {
    // Property metadata for ImagePickerResponse; each index matches the accessor's get/set switch.
    @JvmField
    val descriptor: introspection.ClassDescriptor = run {
      // One accessor instance serves both property descriptors.
      val accessor = ImagePickerResponseAccessor()
      // Unlike the options descriptor, this one declares no callback arguments and lists its
      // properties inline instead of filling a sized array.
      introspection.ClassDescriptor(
        kClass = ImagePickerResponse::class.java,
        annotations = arrayOf(ComponentTarget(ViewEvent::class.java, 10, scopes.AnnotationScope.DEFAULT)),
        properties =
          arrayOf(
            introspection.PropertyDescriptor(
              name = "canceled",
              visibility = introspection.Visibility.PUBLIC,
              annotations = arrayOf(ComponentTarget(FieldMarker::class.java, 10, scopes.AnnotationScope.DEFAULT)),
              type = introspection.TypeFactory.BOOLEAN,
              propertyIndex = 0,
              propertyAccessor = accessor,
            ),
            introspection.PropertyDescriptor(
              name = "assets",
              visibility = introspection.Visibility.PUBLIC,
              annotations = arrayOf(ComponentTarget(FieldMarker::class.java, 10, scopes.AnnotationScope.DEFAULT)),
              type =
                introspection.TypeFactory.parameterizedType(
                  kotlinClass = List::class.java,
                  isOptional = true,
                  arguments =
                    com.bumptech.glide.e_2.G(
                      arrayOf(
                        introspection.TypeFactory.classType(
                          kotlinClass = ImagePickerAsset::class.java,
                          isOptional = false,
                          classDescriptor = ImagePickerAssetDescriptor.descriptor,
                        ),
                      ),
                    ),
                ),
              propertyIndex = 1,
              propertyAccessor = accessor,
            ),
          ),
        callbackArguments = emptyArray(),
      )
    }
  }
}
