// Stand-in for media3 DefaultMediaSourceFactory's loader lambda of a factory with a no-argument constructor (RTSP).
package loaders

import factories.SourceFactoryType
import sourcefactory.SourceFactory

/** Builds a factory of [type] through its no-argument constructor. */
class FactoryLoader(private val kind: Int, private val type: Class<out SourceFactoryType>) : SourceFactory {
    override fun get(): SourceFactoryType = type.getConstructor().newInstance()
}
