// Stand-in for media3's BitmapLoader under a renamed name, with the names the cache calls.
package app.bitmaploader

import android.net.Uri
import app.metadata.ArtworkMetadata
import com.google.common.util.concurrent.ListenableFuture

/** Loads bitmaps: for a metadata's artwork (null when it has none), a uri or bytes. */
interface BitmapLoader {
    fun fetchCached(request: ArtworkMetadata): ListenableFuture<*>?

    fun fetchByUri(uri: Uri): ListenableFuture<*>

    fun fetchByBytes(data: ByteArray): ListenableFuture<*>
}
