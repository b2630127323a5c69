// Stand-in for the shrinker-merged okio ForwardingSource subclasses (kind 1: expo-file-system's progress source).
package app.compose.collectors

import app.filesystem.download.ProgressResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.Source

/** Forwards reads of a response body's source; kind 1 tells the body's progress listener after each read. */
class SourceReader(delegate: Source, val owner: Any, val kind: Int) : ForwardingSource(delegate) {
    private var totalBytesRead = 0L

    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead = super.read(sink, byteCount)
        if (kind == 1) {
            val body = owner as ProgressResponseBody
            if (bytesRead != -1L) totalBytesRead += bytesRead
            body.progressListener.update(totalBytesRead, body.contentLength(), bytesRead == -1L)
        }
        return bytesRead
    }
}
