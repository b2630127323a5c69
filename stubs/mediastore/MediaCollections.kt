// Stand-in for expo-media-library's media-store collection under a renamed package.
package mediastore

import android.net.Uri
import android.provider.MediaStore

/** The media store's collections the library queries. */
object MediaCollections {
    /** Every file on external storage. */
    @JvmField
    val FILES_URI: Uri = MediaStore.Files.getContentUri("external")
}
