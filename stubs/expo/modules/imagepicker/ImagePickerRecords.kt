// Stand-in for expo-image-picker's options record and the enums the contracts read.
package expo.modules.imagepicker

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import java.io.Serializable

/** The kinds of media a picker offers. */
enum class MediaTypes {
    IMAGES,
    VIDEOS,
    ALL,
}

/** The kind of one picked item. */
enum class MediaType {
    IMAGE,
    VIDEO,
}

/** The tab the photo picker opens on. */
enum class DefaultTab {
    PHOTOS,
    ALBUMS;

    fun toDefaultTab(): PickVisualMedia.DefaultTab =
        if (this == ALBUMS) PickVisualMedia.DefaultTab.AlbumsTab else PickVisualMedia.DefaultTab.PhotosTab
}

/** The picker options the contracts read. */
class ImagePickerOptions : Serializable {
    var allowsMultipleSelection: Boolean = false
    var selectionLimit: Int = 0
    var orderedSelection: Boolean = false
    var defaultTab: DefaultTab = DefaultTab.PHOTOS
    var legacy: Boolean = false
    var nativeMediaTypes: MediaTypes = MediaTypes.IMAGES
}
