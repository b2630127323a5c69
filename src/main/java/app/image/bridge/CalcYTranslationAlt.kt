/*
 * Forwards to TranslationCalculator.calcYTranslation exactly as CalcYTranslation does, with the
 * same argument order and result, exposed as a separate Function5 object.
 */
package app.image.bridge

import transform.TranslationCalculator
import android.graphics.RectF

object CalcYTranslationAlt : Function5<Float, RectF, RectF, Boolean, Boolean, Float> {
  override operator fun invoke(
    value: Float,
    sourceRect: RectF,
    targetRect: RectF,
    firstOption: Boolean,
    secondOption: Boolean
  ): Float = TranslationCalculator.calcYTranslation(
    value,
    sourceRect,
    targetRect,
    firstOption,
    secondOption
  )
}
