// Stand-ins for what @expo/ui's (npm only) picker contents name under shrunk or renamed names: material3's slider track in lowered form, and the dialog's content style.
package app.ui.callbacks

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * material3's `SliderDefaults.Track` as the lowered code calls it, through an instance; a caller
 * that hands over its composer can't reach the composable, so nothing is drawn here.
 */
class TrackDefaults {
    fun track(
        state: androidx.compose.material3.SliderState, modifier: Any?, enabled: Boolean, colors: Any?, drawStopIndicator: Any?, drawTick: Any?,
        thumbTrackGapSize: Float, trackInsideCornerSize: Float, composer: Composer, changed: Int,
    ) {
    }

    companion object {
        @JvmField val INSTANCE = TrackDefaults()
    }
}

/** The colour a picker dialog's content is drawn in (the content colour it provides). */
class PickerStyle(val contentValue: Color)

/** The composition local a picker dialog provides its content colour through: material3's `LocalContentColor`. */
object PickerLocals {
    @JvmField val contentLocal = LocalContentColor
}
