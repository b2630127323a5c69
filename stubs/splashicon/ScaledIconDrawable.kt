// Stand-in for core-splashscreen's MaskedDrawable (an icon drawn at a given size, centred).
package splashicon

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable

/** Draws [drawable] at [size] px square, centred in its bounds. */
class ScaledIconDrawable(private val drawable: Drawable, private val size: Float) : Drawable() {
    override fun draw(canvas: Canvas) {
        val left = bounds.exactCenterX() - size / 2
        val top = bounds.exactCenterY() - size / 2
        drawable.setBounds(left.toInt(), top.toInt(), (left + size).toInt(), (top + size).toInt())
        drawable.draw(canvas)
    }

    override fun getIntrinsicWidth() = size.toInt()
    override fun getIntrinsicHeight() = size.toInt()
    override fun setAlpha(alpha: Int) = drawable.setAlpha(alpha)
    override fun setColorFilter(colorFilter: ColorFilter?) = drawable.setColorFilter(colorFilter)
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = drawable.opacity
}
