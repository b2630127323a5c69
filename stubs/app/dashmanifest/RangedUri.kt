// media3-dash's RangedUri under a renamed package.
package app.dashmanifest

typealias RangedUri = androidx.media3.exoplayer.dash.manifest.RangedUri
