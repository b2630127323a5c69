// Stand-in for media3's Log and Util.getTrackTypeString under a renamed package.
package app.mediautil

import android.util.Log

/** media3's log. */
object MediaLog {
    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }
}

/** Names of track types. */
object LogTags {
    @JvmStatic
    fun trackTypeToString(trackType: Int): String = when (trackType) {
        -2 -> "none"
        -1 -> "unknown"
        0 -> "default"
        1 -> "audio"
        2 -> "video"
        3 -> "text"
        4 -> "image"
        5 -> "metadata"
        6 -> "camera motion"
        else -> if (trackType >= 10000) "custom ($trackType)" else "?"
    }
}
