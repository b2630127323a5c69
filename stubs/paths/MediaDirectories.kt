// Stand-in for expo-media-library's directory choice for an asset's MIME type, under a renamed package.
package paths

import android.os.Environment

/** The shared-storage directory an asset belongs in. */
object MediaDirectories {
    /** Pictures (or DCIM for camera assets) for images, Movies (or DCIM) for videos, Music for audio, else null. */
    @JvmStatic
    fun forMimeType(mimeType: String?, useCameraDirectory: Boolean): String? = when {
        mimeType == null -> null
        mimeType.startsWith("image") -> if (useCameraDirectory) Environment.DIRECTORY_DCIM else Environment.DIRECTORY_PICTURES
        mimeType.startsWith("video") -> if (useCameraDirectory) Environment.DIRECTORY_DCIM else Environment.DIRECTORY_MOVIES
        mimeType.startsWith("audio") -> Environment.DIRECTORY_MUSIC
        else -> null
    }
}
