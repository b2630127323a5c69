/*
 * Tests PooledBitmapFactory, which takes a bitmap from a BitmapPool sized by the requested shape,
 * reshapes it and wraps it in a closeable reference. Closing that reference gives the bitmap back
 * to the pool. OneBitmapPool always hands out the same bitmap and records the byte size asked for
 * and the bitmap released.
 */
package app.bitmappool

import android.graphics.Bitmap
import com.facebook.common.memory.MemoryTrimType
import com.facebook.imagepipeline.core.CloseableReferenceFactory
import com.facebook.imagepipeline.debug.NoOpCloseableReferenceLeakTracker
import com.facebook.imagepipeline.memory.BitmapPool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PooledBitmapFactoryTest {
    private class OneBitmapPool(val bitmap: Bitmap) : BitmapPool {
        var askedSize = -1
        var released: Bitmap? = null
        override fun get(size: Int): Bitmap = bitmap.also { askedSize = size }
        override fun release(value: Bitmap) { released = value }
        override fun trim(trimType: MemoryTrimType) {}
    }

    /**
     * References use a leak tracker that does nothing, so release to the pool is the only close
     * effect checked.
     */
    private val references = CloseableReferenceFactory(NoOpCloseableReferenceLeakTracker())

    @Test
    fun reshapesThePooledBitmapAndGivesItBackOnClose() {
        val pool = OneBitmapPool(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888))
        val reference = PooledBitmapFactory(pool, references).createBitmap(100, 50, Bitmap.Config.ARGB_8888)
        // The pool is asked for the shape's byte count: 100 × 50 pixels × 4 bytes for ARGB_8888 =
        // 20000.
        assertEquals(100 * 50 * 4, pool.askedSize)
        // The pooled 200×100 bitmap itself comes back, reconfigured to 100×50.
        assertSame(pool.bitmap, reference.get())
        assertEquals(100, reference.get().width)
        assertEquals(50, reference.get().height)
        reference.close()
        assertSame(pool.bitmap, pool.released)
    }

    @Test
    fun refusesABitmapTooSmallForTheShape() {
        val pool = OneBitmapPool(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        val factory = PooledBitmapFactory(pool, references)
        // A 10×10 bitmap holds 400 bytes, less than the 20000 needed, so the factory throws
        // IllegalStateException. A zero width fails with IllegalArgumentException instead.
        assertThrows(IllegalStateException::class.java) { factory.createBitmap(100, 50, Bitmap.Config.ARGB_8888) }
        assertThrows(IllegalArgumentException::class.java) { factory.createBitmap(0, 50, Bitmap.Config.ARGB_8888) }
    }
}
