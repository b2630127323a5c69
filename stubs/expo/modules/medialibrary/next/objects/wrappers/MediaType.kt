// Stand-in for expo-media-library's media type (expo.modules.medialibrary.next.objects.wrappers.MediaType).
package expo.modules.medialibrary.next.objects.wrappers

/** An asset's media type, by the name the JS side gives. */
enum class MediaType {
    AUDIO, IMAGE, VIDEO, UNKNOWN;

    /** The media store's `media_type` value of this type (none for unknown). */
    fun toMediaStoreValue(): Int = when (this) {
        AUDIO -> android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO
        IMAGE -> android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
        VIDEO -> android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
        UNKNOWN -> android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_NONE
    }
}
