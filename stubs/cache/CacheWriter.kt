// Fresco's buffered disk cache and its staging area under renamed names: writes an encoded image under its key.
package cache

import buffers.EncodedBuffer
import cachekey.EntryKey
import java.util.concurrent.ConcurrentHashMap

/** A disk cache whose [pending] writes stay staged until written; [written] keeps each entry's bytes. */
class CacheWriter {
    val pending = StagedWrites()

    val written = ConcurrentHashMap<EntryKey, ByteArray>()

    fun write(key: EntryKey, buffer: EncodedBuffer) {
        written[key] = buffer.inputStream!!.use { it.readBytes() }
    }
}

/** Buffers staged for writing, by key. */
class StagedWrites {
    val staged = ConcurrentHashMap<EntryKey, EncodedBuffer>()

    /** Drops [key]'s entry when it is still [buffer]. */
    fun release(key: EntryKey, buffer: EncodedBuffer) {
        staged.remove(key, buffer)
    }
}
