// Stand-in for expo-image's content-position math (how far an image moves inside its view).
package transform

import android.graphics.RectF

/**
 * Translation of an image inside a view for a content position: a length from the start edge,
 * or from the end edge when reversed; a percentage places that share of the free space.
 */
object TranslationCalculator {
    fun calcXTranslation(value: Float, imageRect: RectF, viewRect: RectF, isPercentage: Boolean, isReverse: Boolean) =
        translate(value, viewRect.width() - imageRect.width(), isPercentage, isReverse)

    fun calcYTranslation(value: Float, imageRect: RectF, viewRect: RectF, isPercentage: Boolean, isReverse: Boolean) =
        translate(value, viewRect.height() - imageRect.height(), isPercentage, isReverse)

    private fun translate(value: Float, freeSpace: Float, isPercentage: Boolean, isReverse: Boolean): Float {
        val offset = if (isPercentage) freeSpace * value / 100f else value
        return if (isReverse) freeSpace - offset else offset
    }
}
