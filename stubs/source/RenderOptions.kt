// media3's MediaSource.MediaPeriodId under a renamed name.
package source

/** The id of a media period. */
typealias RenderOptions = androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
