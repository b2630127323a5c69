// Stand-in for media3's MediaSource.Factory under a renamed name.
package factories

typealias SourceFactoryType = androidx.media3.exoplayer.source.MediaSource.Factory
