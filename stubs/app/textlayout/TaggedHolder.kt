// Stand-in for the tag-holder (kind 10) and pooled-byte-buffer factory (kind 11) roles of app/textlayout/TaggedHolder.kt, left out until its other roles compile.
package app.textlayout

import com.facebook.common.memory.PooledByteBuffer
import com.facebook.common.memory.PooledByteBufferFactory
import com.facebook.common.memory.PooledByteBufferOutputStream
import com.facebook.common.memory.PooledByteStreams
import com.facebook.imagepipeline.memory.MemoryChunkPool
import com.facebook.imagepipeline.memory.MemoryPooledByteBufferFactory
import java.io.InputStream

/**
 * A tag on a described class or property: [source] is the annotation class, [cache] its
 * arguments. Same constructor and fields as the multi-role class it stands in for. Kind 11 is
 * Fresco's memory byte-buffer factory over the chunk pool in [source] and the streams in [cache].
 */
public open class TaggedHolder(@JvmField var source: Any?, @JvmField val kind: Int, @JvmField var cache: Any?) : PooledByteBufferFactory {
    private val buffers: PooledByteBufferFactory by lazy {
        MemoryPooledByteBufferFactory(source as MemoryChunkPool, cache as PooledByteStreams)
    }

    /** The role with nothing to do: ignores the signal it is given. */
    fun noOp() {}

    override fun newByteBuffer(size: Int): PooledByteBuffer = buffers.newByteBuffer(size)

    override fun newByteBuffer(inputStream: InputStream): PooledByteBuffer = buffers.newByteBuffer(inputStream)

    override fun newByteBuffer(bytes: ByteArray): PooledByteBuffer = buffers.newByteBuffer(bytes)

    override fun newByteBuffer(inputStream: InputStream, initialCapacity: Int): PooledByteBuffer =
        buffers.newByteBuffer(inputStream, initialCapacity)

    override fun newOutputStream(): PooledByteBufferOutputStream = buffers.newOutputStream()

    override fun newOutputStream(initialCapacity: Int): PooledByteBufferOutputStream = buffers.newOutputStream(initialCapacity)
}
