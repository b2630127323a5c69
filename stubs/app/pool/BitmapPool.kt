// Stand-ins for Glide's BitmapPool and its package-private Poolable key under renamed names.
package app.pool

import android.graphics.Bitmap

/** Takes bitmaps back for reuse. */
fun interface BitmapPool {
    fun put(bitmap: Bitmap)
}

/** A pooled key that can be offered back to its pool. */
fun interface PoolKey {
    fun offer()
}
