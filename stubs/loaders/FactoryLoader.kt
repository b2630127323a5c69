// Stand-in for media3 DefaultMediaSourceFactory's loader lambda of a factory with a no-argument constructor (RTSP).
package loaders

import sourcefactory.SourceFactory
import androidx.media3.exoplayer.source.MediaSource

/** Builds a factory of [type] through its no-argument constructor. */
class FactoryLoader(private val kind: Int, private val type: Class<out MediaSource.Factory>) : SourceFactory {
    override fun get(): MediaSource.Factory = type.getConstructor().newInstance()
}
