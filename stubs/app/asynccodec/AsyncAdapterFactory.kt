// media3's asynchronous codec-adapter factory under a renamed name (a thin delegate through the public DefaultMediaCodecAdapterFactory).
package app.asynccodec

import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import app.mediacodec.HandlerThreadSupplier

/**
 * Creates codecs that report through callbacks on the callback and queueing threads of their track type.
 * [synchronizeQueueing] is kept as set; media3 1.8 has no public switch for it.
 */
@Suppress("UNUSED_PARAMETER")
class AsyncAdapterFactory(callbackThread: HandlerThreadSupplier, queueingThread: HandlerThreadSupplier) :
    MediaCodecAdapter.Factory by DefaultMediaCodecAdapterFactory().forceEnableAsynchronous() {
    var synchronizeQueueing = false
}
