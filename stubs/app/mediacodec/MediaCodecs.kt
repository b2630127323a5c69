// The codec-thread supplier of a track type for media3's MediaCodecAdapter, under a renamed package.
package app.mediacodec

import android.os.HandlerThread

/** Creates the callback (kind 0) or queueing (kind 1) thread of a track type's asynchronous codec. */
class HandlerThreadSupplier(val trackType: Int, val kind: Int) : () -> HandlerThread {
    override fun invoke(): HandlerThread =
        HandlerThread((if (kind == 0) "ExoPlayer:MediaCodecAsyncAdapter:" else "ExoPlayer:MediaCodecQueueingThread:") + trackType)
}
