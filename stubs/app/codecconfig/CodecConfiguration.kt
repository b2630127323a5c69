// Stand-in for media3's MediaCodecAdapter.Configuration under a renamed package.
package app.codecconfig

import android.media.MediaFormat

/** What a codec is created and configured with: the codec's name, the track format and the platform format. */
class CodecConfiguration(val codecName: String, val format: Any?, val mediaFormat: MediaFormat?)
