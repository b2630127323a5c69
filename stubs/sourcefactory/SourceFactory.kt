// Stand-in for Guava's Supplier of a media3 MediaSource.Factory under a renamed name.
package sourcefactory

import factories.SourceFactoryType

/** Supplies a media source factory. */
fun interface SourceFactory {
    fun get(): SourceFactoryType
}
