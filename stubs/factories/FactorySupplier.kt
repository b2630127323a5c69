// Stand-in for media3 DefaultMediaSourceFactory's loader lambdas (build a media source factory from the data source factory).
package factories

import androidx.media3.session.legacy.p_2
import sourcefactory.SourceFactory
import androidx.media3.exoplayer.source.MediaSource

/**
 * Builds a factory of [source] (a factory class) through its one-argument constructor taking
 * [holder]; kind 3 builds the progressive factory for its owner.
 */
class FactorySupplier(private val source: Any, private val holder: p_2, private val kind: Int) : SourceFactory {
    override fun get(): MediaSource.Factory {
        val type = if (kind == 3) {
            Class.forName("androidx.media3.exoplayer.source.ProgressiveMediaSource\$Factory")
        } else {
            source as Class<*>
        }
        val constructor = type.constructors.firstOrNull {
            it.parameterTypes.size == 1 && it.parameterTypes[0].isInstance(holder)
        } ?: throw IllegalStateException("${type.name} takes no ${holder.javaClass.name}")
        return constructor.newInstance(holder) as MediaSource.Factory
    }
}
