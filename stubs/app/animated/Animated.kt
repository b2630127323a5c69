// Stand-ins for Glide's animated-image decoding pieces under renamed names.
package app.animated

import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import app.options.DecodeOptions

/** A decoded drawable resource of kind [kind]. */
class DrawableResource(val kind: Int, val drawable: Drawable)

/** Sizes the decoded image to [width] x [height] when both are positive. */
class HeaderListener(val width: Int, val height: Int, val options: DecodeOptions) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height)
        }
    }
}
