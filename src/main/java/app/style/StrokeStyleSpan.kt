/*
 * Applies a fill or stroke paint style to the text a span covers, turning the style's numeric join
 * and cap codes into Android paint settings each time the text is drawn.
 */
package app.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import paint.FillPaintStyle
import paint.PaintStyle
import paint.StrokePaintStyle

/**
 * CharacterStyle that applies a [PaintStyle] to a TextPaint, so the text is
 * either filled or stroked.
 */
class StrokeStyleSpan(@JvmField val style: PaintStyle) : CharacterStyle(), UpdateAppearance {
    /**
     * Changes the given paint in place.
     */
    override fun updateDrawState(paint: TextPaint?) {
        paint ?: return

        when (val paintStyle = style) {
            // Filling only switches the style, so stroke width, join and cap keep whatever values
            // the paint already had.
            FillPaintStyle -> paint.style = Paint.Style.FILL

            is StrokePaintStyle -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = paintStyle.width
                paint.strokeMiter = paintStyle.miter
                // Codes 0, 1 and 2 map to miter, round and bevel, and any other code falls back to
                // miter, the same as 0.
                paint.strokeJoin = when (paintStyle.join) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                // Caps follow the same pattern, with any unknown code drawn as butt.
                paint.strokeCap = when (paintStyle.cap) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // Clears any path effect on the paint when a stroke style is applied.
                paint.pathEffect = null
            }
        }
    }
}
