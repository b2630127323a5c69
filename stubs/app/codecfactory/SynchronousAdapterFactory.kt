// Stand-in for media3's SynchronousMediaCodecAdapter.Factory under a renamed package.
package app.codecfactory

import app.codecconfig.CodecConfiguration
import app.mediacodec.CodecAdapter
import app.mediacodec.CodecAdapterFactory
import app.mediacodec.createCodec

/** Creates codecs that are polled on the calling thread. */
class SynchronousAdapterFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : CodecAdapterFactory {
    override fun createAdapter(configuration: CodecConfiguration) = CodecAdapter(createCodec(configuration), false)
}
