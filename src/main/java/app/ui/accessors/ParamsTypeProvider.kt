/*
 * Maps a fixed case number to a value on demand. Each instance stores its caseIndex and, when
 * invoked as a no-argument function, returns the matching params KClass, one of the u7_2 or m8_2
 * values, or FallbackValue.DEFAULT. The companion holds ready-made instances for cases 0 to 14, so
 * callers can pass them wherever a () -> Any? is expected.
 */
package app.ui.accessors

import app.defaults.FallbackValue
import expo.modules.ui.ClickableParams
import expo.modules.ui.ClipParams
import expo.modules.ui.DefaultMinSizeParams
import expo.modules.ui.FillMaxHeightParams
import expo.modules.ui.FillMaxSizeParams
import expo.modules.ui.FillMaxWidthParams
import expo.modules.ui.HeightParams
import expo.modules.ui.MenuAnchorParams
import expo.modules.ui.OnVisibilityChangedParams
import expo.modules.ui.SelectableParams
import expo.modules.ui.SemanticsParams
import expo.modules.ui.SizeParams
import expo.modules.ui.ToggleableParams
import expo.modules.ui.WidthParams
import app.ui.callbacks.m8_2
import app.ui.callbacks.u7_2

/** Supplies the value selected by [caseIndex]: a params class for 0 to 14, otherwise a default value. */
class ParamsTypeProvider(@JvmField val caseIndex: Int) : () -> Any? {
    /**
     * The when runs on every call, so nothing is cached. Cases 4 and 5 both give
     * ClickableParams::class, and a number such as 20 or -1 falls through to
     * FallbackValue.DEFAULT.
     */
    override operator fun invoke(): Any? = when (caseIndex) {
        0 -> SemanticsParams::class
        1 -> SizeParams::class
        2 -> ClipParams::class
        3 -> OnVisibilityChangedParams::class
        4 -> ClickableParams::class
        5 -> ClickableParams::class
        6 -> SelectableParams::class
        7 -> ToggleableParams::class
        8 -> MenuAnchorParams::class
        9 -> FillMaxSizeParams::class
        10 -> FillMaxWidthParams::class
        11 -> FillMaxHeightParams::class
        12 -> WidthParams::class
        13 -> HeightParams::class
        14 -> DefaultMinSizeParams::class
        // Cases 15 to 17 have no companion constant and are reached only by constructing a
        // provider with that number.
        15 -> u7_2.a
        16 -> m8_2.b
        17 -> m8_2.c
        else -> FallbackValue.DEFAULT
    }

    /**
     * Each constant's number equals its case in invoke; for example, FILL_MAX_WIDTH_PARAMS is case
     * 10 and returns FillMaxWidthParams::class.
     */
    companion object {
        @JvmField val SEMANTICS_PARAMS = ParamsTypeProvider(0)
        @JvmField val SIZE_PARAMS = ParamsTypeProvider(1)
        @JvmField val CLIP_PARAMS = ParamsTypeProvider(2)
        @JvmField val VISIBILITY_CHANGED_PARAMS = ParamsTypeProvider(3)
        @JvmField val CLICKABLE_PARAMS = ParamsTypeProvider(4)
        @JvmField val CLICKABLE_ALT_PARAMS = ParamsTypeProvider(5)
        @JvmField val SELECTABLE_PARAMS = ParamsTypeProvider(6)
        @JvmField val TOGGLEABLE_PARAMS = ParamsTypeProvider(7)
        @JvmField val MENU_ANCHOR_PARAMS = ParamsTypeProvider(8)
        @JvmField val FILL_MAX_SIZE_PARAMS = ParamsTypeProvider(9)
        @JvmField val FILL_MAX_WIDTH_PARAMS = ParamsTypeProvider(10)
        @JvmField val FILL_MAX_HEIGHT_PARAMS = ParamsTypeProvider(11)
        @JvmField val WIDTH_PARAMS = ParamsTypeProvider(12)
        @JvmField val HEIGHT_PARAMS = ParamsTypeProvider(13)
        @JvmField val DEFAULT_MIN_SIZE_PARAMS = ParamsTypeProvider(14)
    }
}
