// Stand-in for expo-image-picker's media-type lookup of a picked uri.
package media

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import expo.modules.imagepicker.MediaType

/** Tells a picked video from an image by its MIME type, or by its file extension when the resolver knows none. */
object MediaTypeUtils {
    fun getMediaType(contentResolver: ContentResolver, uri: Uri): MediaType {
        val type = contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
        return if (type?.startsWith("video/") == true) MediaType.VIDEO else MediaType.IMAGE
    }
}
