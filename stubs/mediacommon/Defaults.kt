// media3-common's default values under renamed names.
package mediacommon

/** The empty media metadata. */
object MediaDetails {
    @JvmField
    val DEFAULT: androidx.media3.common.MediaMetadata = androidx.media3.common.MediaMetadata.EMPTY
}

/** The default audio attributes. */
object AudioSettings {
    @JvmField
    val DEFAULT: androidx.media3.common.AudioAttributes = androidx.media3.common.AudioAttributes.DEFAULT
}

/** The empty track set. */
object TrackSet {
    @JvmField
    val DEFAULT: androidx.media3.common.Tracks = androidx.media3.common.Tracks.EMPTY
}
