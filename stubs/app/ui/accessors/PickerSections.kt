// Stand-ins for @expo/ui's (npm only) date picker dialog sections (content lambdas) and the display-mode reads its picker contents make; the sections' bodies aren't in the tree.
package app.ui.accessors

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.runtime.Composer
import app.ui.callbacks.PickerStyle
import expo.modules.ui.DatePickerDialogProps
import expo.modules.ui.DateRangePickerDialogProps

/** The date picker's display mode. */
fun DatePickerState.mode(): DisplayMode = displayMode

/** The date range picker's display mode. */
fun DateRangePickerState.mode(): DisplayMode = displayMode

/** The date range picker dialog's section content; nothing is composed here. */
class PickerSectionLambda(
    @JvmField val props: DateRangePickerDialogProps,
    @JvmField val state: DateRangePickerState,
    @JvmField val style: PickerStyle,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
    }
}

/** The date picker dialog's section content in [mode]; nothing is composed here. */
class DatePickerSectionLambda(
    val mode: DisplayMode,
    @JvmField val props: DatePickerDialogProps,
    @JvmField val state: DatePickerState,
    @JvmField val style: PickerStyle,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
    }
}
