// Stand-in for media3's MediaCodecAdapter, its Factory and the callback-thread supplier under a renamed package.
package app.mediacodec

import android.media.MediaCodec
import android.os.HandlerThread
import app.codecconfig.CodecConfiguration

/** A created and configured codec; [asynchronous] tells whether it reports through callbacks. */
class CodecAdapter(val codec: MediaCodec, val asynchronous: Boolean, val synchronizeQueueing: Boolean = false) {
    fun release() = codec.release()
}

/** Creates codec adapters. */
interface CodecAdapterFactory {
    fun createAdapter(configuration: CodecConfiguration): CodecAdapter
}

/** Creates the callback (kind 0) or queueing (kind 1) thread of a track type's asynchronous codec. */
class HandlerThreadSupplier(val trackType: Int, val kind: Int) : () -> HandlerThread {
    override fun invoke(): HandlerThread =
        HandlerThread((if (kind == 0) "ExoPlayer:MediaCodecAsyncAdapter:" else "ExoPlayer:MediaCodecQueueingThread:") + trackType)
}

/** Creates and configures the configuration's codec by name. */
internal fun createCodec(configuration: CodecConfiguration): MediaCodec {
    val codec = MediaCodec.createByCodecName(configuration.codecName)
    codec.configure(configuration.mediaFormat, null, null, 0)
    return codec
}
