// Stand-ins for @expo/ui's (npm only) component props that its lowered contents take; only the fields read here.
package expo.modules.ui

/** A list item's props. */
class ListItemProps

/** A loading indicator's props. */
class LoadingIndicatorProps

/** A mask view's props. */
class MaskViewProps

/** A navigation bar's props. */
class NavigationBarProps

/** A linear wavy progress indicator's props. */
class LinearWavyProgressIndicatorProps

/** A circular progress indicator's props. */
class CircularProgressIndicatorProps

/** A single-choice segmented button row's props. */
class SingleChoiceSegmentedButtonRowProps

/** A multi-choice segmented button row's props. */
class MultiChoiceSegmentedButtonRowProps

/** A spacer's props. */
class SpacerProps

/** A vertical slider's props. */
class VerticalSliderProps

/** A snackbar host's props. */
class SnackbarHostProps

/** A slider's props: range, optional narrower limits, value, steps, colours and modifiers. */
class SliderProps {
    var value: Float = 0f
    var min: Float = 0f
    var max: Float = 1f
    var lowerLimit: Float? = null
    var upperLimit: Float? = null
    var steps: Int = 0
    var enabled: Boolean = true
    var colors: SliderColors = SliderColors()
    var modifiers: List<Map<String, Any?>> = emptyList()
}

/** A slider's colours; null takes the theme's. */
class SliderColors {
    var thumbColor: android.graphics.Color? = null
    var activeTrackColor: android.graphics.Color? = null
    var inactiveTrackColor: android.graphics.Color? = null
    var activeTickColor: android.graphics.Color? = null
    var inactiveTickColor: android.graphics.Color? = null
}
