// Material 3's DatePicker display-mode toggle click lambda (internal) under a renamed name.
package material

import androidx.compose.material3.DisplayMode

/** Switches the picker's display mode: kind 0 (the edit button) to Input, kind 1 to Picker. */
class ModeSwitchAction(private val onDisplayModeChange: Function1<DisplayMode, Unit>, private val kind: Int) : app.functions.LazyAction {
    override fun invoke(): Any {
        onDisplayModeChange(if (kind == 0) DisplayMode.Input else DisplayMode.Picker)
        return Unit
    }
}
