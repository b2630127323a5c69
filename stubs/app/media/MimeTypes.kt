// Stand-in for media3's MimeTypes.getTrackType under a renamed package.
package app.media

/** Track types of mime types, as media3's C.TRACK_TYPE_* values. */
object MimeTypes {
    @JvmStatic
    fun getTrackType(mimeType: String?): Int {
        if (mimeType.isNullOrEmpty()) return -1
        return when {
            mimeType.startsWith("audio/") -> 1
            mimeType.startsWith("video/") -> 2
            mimeType.startsWith("text/") || mimeType.startsWith("application/x-subrip") || mimeType == "application/ttml+xml" -> 3
            mimeType.startsWith("image/") -> 4
            mimeType == "application/x-camera-motion" -> 5
            mimeType.startsWith("application/") && mimeType.contains("metadata") -> 5
            else -> -1
        }
    }
}
