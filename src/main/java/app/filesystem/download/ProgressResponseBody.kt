/*
 * Wraps another ResponseBody, passing on its length and content type, and serves its body through
 * a SourceReader built around this wrapper. A null delegate reports length -1 and no type.
 */
package app.filesystem.download

import app.billing.listener.ProgressListener
import app.compose.collectors.SourceReader
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

/** Wraps a response body and reads its source through a SourceReader. */
class ProgressResponseBody(
    @JvmField val delegate: ResponseBody?,
    @JvmField val progressListener: ProgressListener,
) : ResponseBody() {

    override fun contentLength(): Long {
        return if (delegate != null) delegate.contentLength() else -1L
    }

    override fun contentType(): MediaType? = delegate?.contentType()

    override fun source(): BufferedSource {
        // The !! makes source() throw when delegate is null.
        val source = delegate!!.source()
        return SourceReader(source, this, 1).buffer()
    }
}
