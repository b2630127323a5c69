// Fresco's buffered disk cache and its staging area under renamed names: writes an encoded image under its key.
package cache

import java.util.concurrent.ConcurrentHashMap
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.cache.common.CacheKey

/** A disk cache whose [pending] writes stay staged until written; [written] keeps each entry's bytes. */
class CacheWriter {
    val pending = StagedWrites()

    val written = ConcurrentHashMap<CacheKey, ByteArray>()

    fun write(key: CacheKey, buffer: EncodedImage) {
        written[key] = buffer.inputStream!!.use { it.readBytes() }
    }
}

/** Buffers staged for writing, by key. */
class StagedWrites {
    val staged = ConcurrentHashMap<CacheKey, EncodedImage>()

    /** Drops [key]'s entry when it is still [buffer]. */
    fun release(key: CacheKey, buffer: EncodedImage) {
        staged.remove(key, buffer)
    }
}
