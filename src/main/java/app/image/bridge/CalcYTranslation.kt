/*
 * Adapts TranslationCalculator.calcYTranslation to a five-argument Kotlin function object, so it
 * can be passed where a Function5 is expected. The arguments go through unchanged and in order.
 */
package app.image.bridge

import transform.TranslationCalculator
import android.graphics.RectF

object CalcYTranslation : Function5<Float, RectF, RectF, Boolean, Boolean, Float> {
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
