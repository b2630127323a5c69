// media3's SynchronousMediaCodecAdapter.Factory under a renamed name (a thin delegate; the shrunk kind argument is unused).
package app.codecfactory

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter

/** Creates codecs that are polled on the calling thread. */
class SynchronousAdapterFactory(@Suppress("UNUSED_PARAMETER") kind: Int) :
    MediaCodecAdapter.Factory by SynchronousMediaCodecAdapter.Factory()
