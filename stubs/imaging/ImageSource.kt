// Stand-in for the UI library's image source under the renamed package `imaging`.
package imaging

import android.graphics.Bitmap

/** An image and its content. */
fun interface ImageSource {
    fun content(): Bitmap
}
