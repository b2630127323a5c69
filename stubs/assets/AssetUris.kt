// Stand-in for expo-media-library's asset row and fallback content URI under a renamed package.
package assets

import android.net.Uri
import mediastore.MediaCollections

/** The asset row, the one [records.AssetRecord]. */
typealias AssetRecord = records.AssetRecord

/** The URI an asset of no image, video or audio type is updated under. */
object AssetUris {
    @JvmField
    val DEFAULT_URI: Uri = MediaCollections.FILES_URI
}
