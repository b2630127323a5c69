// Compose foundation-layout's requiredSizeIn in its `$default` form (a mask bit set keeps that bound's default, unspecified) under a renamed name.
package app.arrangement

import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Size bounds a layout is measured within, whatever its parent asks. */
object OffsetModifiers {
    @JvmStatic
    fun offset(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int): Modifier =
        modifier.requiredSizeIn(
            if (defaults and 1 != 0) Dp.Unspecified else Dp(minWidth),
            if (defaults and 2 != 0) Dp.Unspecified else Dp(minHeight),
            if (defaults and 4 != 0) Dp.Unspecified else Dp(maxWidth),
            if (defaults and 8 != 0) Dp.Unspecified else Dp(maxHeight)
        )
}
