// Stand-ins for Glide's buffered stream and Downsampler decode callbacks under renamed names.
package app.decode

import android.graphics.Bitmap
import app.pool.BitmapPool

/** A recyclable buffered stream's [buffer] and its [markLimit]. */
open class BufferedMarkStream {
    @JvmField
    var buffer: ByteArray = ByteArray(0)

    @JvmField
    var markLimit = 0
}

/** Told when a decode's bounds were read and when it finished. */
interface DecodeCallbacks {
    fun resetMarkLimit()

    fun rethrowDecodeError(target: BitmapPool, bitmap: Bitmap?)
}
