// media3's MediaCodecAdapter.Configuration under a renamed package.
package app.codecconfig

typealias CodecConfiguration = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration
