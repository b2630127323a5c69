package app.bitmappool

import android.graphics.Bitmap
import com.facebook.imageutils.BitmapUtil
import com.facebook.imagepipeline.core.CloseableReferenceFactory
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.memory.BitmapPool
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory

/**
 * BitmapFactory that returns a reference to a pooled bitmap taken from the given pool.
 *
 */
class PooledBitmapFactory(
        val pool: BitmapPool,
        val closeableReferenceFactory: CloseableReferenceFactory
) : PlatformBitmapFactory() {
  /**
   * Creates a bitmap of the specified width, height, and color configuration
   *
   * @param width the width the bitmap should be
   * @param height the height the bitmap should be
   * @param bitmapConfig the [Config] for the bitmap
   * @return a reference to the bitmap
   */
  override fun createBitmapInternal(
          width: Int,
          height: Int,
          bitmapConfig: Bitmap.Config
  ): CloseableReference<Bitmap> {
    // The pool is asked by byte size, so the bitmap it returns may be larger than this request.
    val bitmap = pool.get(BitmapUtil.getSizeInByteForBitmap(width, height, bitmapConfig)) as Bitmap
    // The allocation must hold every pixel of the new shape, or this throws IllegalStateException.
    // For example, 100x50 in ARGB_8888 needs 100 * 50 * 4 = 20,000 bytes.
    check(bitmap.allocationByteCount >= width * height * BitmapUtil.getPixelSizeForBitmapConfig(bitmapConfig))
    // This must come after the check, because reconfigure refuses sizes larger than the existing
    // allocation.
    bitmap.reconfigure(width, height, bitmapConfig)
    return closeableReferenceFactory.create(bitmap, pool)
  }
}
