// Stand-in for an image module's Glide scale transformation under a renamed package.
package transformations

import android.graphics.Bitmap
import kotlin.math.min
import kotlin.math.roundToInt

/** Scales a bitmap down to fit a box, keeping its aspect ratio. */
class ScaleTransformation {
    /** [bitmap] scaled to fit [width] x [height] (unchanged when it already fits or a side is not positive). */
    fun fit(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        if (width <= 0 || height <= 0 || (bitmap.width <= width && bitmap.height <= height)) return bitmap
        val factor = min(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * factor).roundToInt(), (bitmap.height * factor).roundToInt(), true)
    }
}
