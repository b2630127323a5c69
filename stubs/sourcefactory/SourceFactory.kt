// Stand-in for Guava's Supplier of a media3 MediaSource.Factory under a renamed name.
package sourcefactory

import androidx.media3.exoplayer.source.MediaSource

/** Supplies a media source factory. */
fun interface SourceFactory {
    fun get(): MediaSource.Factory
}
