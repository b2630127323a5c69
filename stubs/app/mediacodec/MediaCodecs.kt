// media3's MediaCodecAdapter and its Factory under a renamed package, and the codec-thread supplier of a track type.
package app.mediacodec

import android.os.HandlerThread

typealias CodecAdapter = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter

typealias CodecAdapterFactory = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Factory

/** Creates the callback (kind 0) or queueing (kind 1) thread of a track type's asynchronous codec. */
class HandlerThreadSupplier(val trackType: Int, val kind: Int) : () -> HandlerThread {
    override fun invoke(): HandlerThread =
        HandlerThread((if (kind == 0) "ExoPlayer:MediaCodecAsyncAdapter:" else "ExoPlayer:MediaCodecQueueingThread:") + trackType)
}
