// Stand-in for okio's Okio.buffer under a renamed name.
package streams

import okio.BufferedSource
import okio.Source
import okio.buffer

/** Buffers sources. */
object SourceHelper {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}
