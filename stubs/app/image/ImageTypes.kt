// Stand-in for the renamed expo-image owner and request types, named only as ads.ValueFactory's constructor parameters.
package app.image

/** The view-side owner of loaded image data. */
class ImageDataHolder

/** One image load request. */
class ImageRequest
