// Stand-in for media3's AsynchronousMediaCodecAdapter.Factory under a renamed package.
package app.asynccodec

import android.os.HandlerThread
import app.codecconfig.CodecConfiguration
import app.mediacodec.CodecAdapter
import app.mediacodec.CodecAdapterFactory
import app.mediacodec.createCodec

/** Creates codecs that report through callbacks on their own threads. */
class AsyncAdapterFactory(
    private val callbackThread: () -> HandlerThread,
    private val queueingThread: () -> HandlerThread,
) : CodecAdapterFactory {
    var synchronizeQueueing = false

    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {
        val thread = callbackThread().also { it.start() }
        val codec = createCodec(configuration)
        thread.quitSafely()
        return CodecAdapter(codec, true, synchronizeQueueing)
    }
}
