// Stand-in for media3's CacheBitmapLoader load request under a renamed name.
package app.cache

import android.net.Uri
import app.metadata.ArtworkMetadata
import com.google.common.util.concurrent.ListenableFuture

/** The last load: the [uri] or [data] it was for and its [result]. */
class LoadRecord private constructor(@JvmField val uri: Uri?, @JvmField val data: ByteArray?, @JvmField val result: ListenableFuture<*>) {
    constructor(request: ArtworkMetadata, result: ListenableFuture<*>) : this(request.imageUri, request.imageData, result)

    constructor(uri: Uri, result: ListenableFuture<*>) : this(uri, null, result)

    constructor(data: ByteArray, result: ListenableFuture<*>) : this(null, data, result)
}
