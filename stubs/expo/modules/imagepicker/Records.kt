// Stand-in for the expo-image classes (expo.modules.imagepicker) that the descriptor tables describe.
@file:Suppress("UNCHECKED_CAST")
package expo.modules.imagepicker

/** Described by its table: the fields the JS side sets and reads. */
open class ImagePickerAsset {
    var assetId: String? = null
    var type: expo.modules.imagepicker.MediaType? = null
    var uri: String = ""
    var width: Int = 0
    var height: Int = 0
    var fileName: String? = null
    var fileSize: Long? = null
    var mimeType: String? = null
    var base64: String? = null
    var exif: android.os.Bundle? = null
    var duration: Int? = null
    var rotation: Int? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class ImagePickerOptions {
    var allowsEditing: Boolean = false
    var allowsMultipleSelection: Boolean = false
    var quality: Double = 0.0
    var selectionLimit: Int = 0
    var base64: Boolean = false
    var exif: Boolean = false
    lateinit var mediaTypes: Array<expo.modules.imagepicker.JSMediaTypes>
    var videoMaxDuration: Int = 0
    var aspect: Pair<Int, Int>? = null
    var shape: expo.modules.imagepicker.CropShape = expo.modules.imagepicker.CropShape.OVAL
    lateinit var cameraType: expo.modules.imagepicker.CameraType
    var orderedSelection: Boolean = false
    var defaultTab: expo.modules.imagepicker.DefaultTab = expo.modules.imagepicker.DefaultTab.PHOTOS
    var legacy: Boolean = false
    /** The picker's media types: as set, else images, videos or both from the JS side's [mediaTypes]. */
    var nativeMediaTypes: Any? = null
        get() = field ?: when {
            mediaTypes.contains(JSMediaTypes.VIDEOS) && mediaTypes.any { it != JSMediaTypes.VIDEOS } -> MediaTypes.ALL
            mediaTypes.contains(JSMediaTypes.VIDEOS) -> MediaTypes.VIDEOS
            else -> MediaTypes.IMAGES
        }
}

/** Described by its table: the fields the JS side sets and reads. */
open class ImagePickerResponse {
    var canceled: Boolean = false
    var assets: List<expo.modules.imagepicker.ImagePickerAsset>? = null
}

/** A value the tables pass through. */
open class CameraType

/** The values the JS side names. */
enum class CropShape {
    OVAL, RECTANGLE
}

/** The tab the photo picker opens on. */
enum class DefaultTab {
    PHOTOS,
    ALBUMS;

    fun toDefaultTab(): androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.DefaultTab =
        if (this == ALBUMS) androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.DefaultTab.AlbumsTab
        else androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab
}

/** The kinds of media a picker offers. */
enum class MediaTypes {
    IMAGES, VIDEOS, ALL
}

/** The media types the JS side names. */
enum class JSMediaTypes { IMAGES, VIDEOS, LIVE_PHOTOS }

/** The values the JS side names. */
enum class MediaType {
    IMAGE, VIDEO
}
