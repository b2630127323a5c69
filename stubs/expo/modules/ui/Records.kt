// Stand-in for the @expo/ui classes (expo.modules.ui) that the descriptor tables describe.
@file:Suppress("UNCHECKED_CAST")
package expo.modules.ui

/** Described by its table: the fields the JS side sets and reads. */
open class AlphaParams {
    var alpha: Float = 0f
}

/** Described by its table: the fields the JS side sets and reads. */
open class AnimatedVisibilityProps {
    var visible: Boolean = false
    var enterTransition: List<expo.modules.ui.EnterTransitionRecord>? = null
    var exitTransition: List<expo.modules.ui.ExitTransitionRecord>? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

/** Described by its table: the fields the JS side sets and reads. */
open class BadgeProps {
    var containerColor: android.graphics.Color? = null
    var contentColor: android.graphics.Color? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

/** Described by its table: the fields the JS side sets and reads. */
open class BadgedBoxProps {
    var modifiers: List<Map<String, Any?>> = emptyList()
}

/** Described by its table: the fields the JS side sets and reads. */
open class BlurParams {
    var radius: Int = 0
}

/** Described by its table: the fields the JS side sets and reads. */
open class BuiltinShapeRecord {
    lateinit var type: expo.modules.ui.BuiltinShapeType
    var radius: Float? = null
    var topStart: Float? = null
    var topEnd: Float? = null
    var bottomStart: Float? = null
    var bottomEnd: Float? = null
    var name: expo.modules.ui.MaterialShapeType? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class CardColors {
    var containerColor: android.graphics.Color? = null
    var contentColor: android.graphics.Color? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class CardProps {
    var colors: expo.modules.ui.CardColors = expo.modules.ui.CardColors()
    var elevation: kotlin.Float? = null
    var border: expo.modules.ui.CardBorder? = null
    var modifiers: kotlin.collections.List<kotlin.collections.Map<kotlin.String, kotlin.Any?>> = emptyList()
}

/** Described by its table: the fields the JS side sets and reads. */
open class CircularWavyProgressIndicatorProps {
    var progress: Float? = null
    var color: android.graphics.Color? = null
    var trackColor: android.graphics.Color? = null
    var amplitude: Float? = null
    var wavelength: Float? = null
    var waveSpeed: Float? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

/** Described by its table: the fields the JS side sets and reads. */
open class ContainedLoadingIndicatorProps {
    var progress: expo.modules.ui.state.ObservableState? = null
    var color: android.graphics.Color? = null
    var containerColor: android.graphics.Color? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

/** Described by its table: the fields the JS side sets and reads. */
open class ContentPadding {
    var start: Int = 0
    var top: Int = 0
    var end: Int = 0
    var bottom: Int = 0
}

/** Described by its table: the fields the JS side sets and reads. */
open class DefaultMinSizeParams {
    var minWidth: Float? = null
    var minHeight: Float? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class DockedSearchBarProps {
    var modifiers: List<Map<String, Any?>> = emptyList()
}

/** Described by its table: the fields the JS side sets and reads. */
open class DrawStopIndicatorConfig {
    var color: android.graphics.Color? = null
    var strokeCap: kotlin.String? = null
    var stopSize: kotlin.Float? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class ElevatedCardProps {
    var colors: expo.modules.ui.CardColors = expo.modules.ui.CardColors()
    var elevation: kotlin.Float? = null
    var modifiers: kotlin.collections.List<kotlin.collections.Map<kotlin.String, kotlin.Any?>> = emptyList()
}

/** Described by its table: the fields the JS side sets and reads. */
open class EnterTransitionRecord {
    lateinit var type: expo.modules.ui.EnterTransitionType
    var initialAlpha: kotlin.Float? = null
    var initialOffsetX: kotlin.Float? = null
    var initialOffsetY: kotlin.Float? = null
    var initialScale: kotlin.Float? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class ExitTransitionRecord {
    lateinit var type: expo.modules.ui.ExitTransitionType
    var targetAlpha: Float? = null
    var targetOffsetX: Float? = null
    var targetOffsetY: Float? = null
    var targetScale: Float? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class FillMaxSizeParams {
    var fraction: Float = 0f
}

/** Described by its table: the fields the JS side sets and reads. */
open class FillMaxWidthParams {
    var fraction: Float = 0f
}

/** Described by its table: the fields the JS side sets and reads. */
open class HorizontalFloatingToolbarColors {
    var toolbarContainerColor: android.graphics.Color? = null
    var toolbarContentColor: android.graphics.Color? = null
    var fabContainerColor: android.graphics.Color? = null
    var fabContentColor: android.graphics.Color? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class HorizontalFloatingToolbarProps {
    var variant: expo.modules.ui.HorizontalFloatingToolbarVariant? = null
    var colors: expo.modules.ui.HorizontalFloatingToolbarColors = expo.modules.ui.HorizontalFloatingToolbarColors()
    var modifiers: List<Map<String, Any?>> = emptyList()
}

/** Described by its table: the fields the JS side sets and reads. */
open class HorizontalPagerSettledPageChangeEvent {
    var position: Int = 0
}

/** Described by its table: the fields the JS side sets and reads. */
open class HostProps {
    var colorScheme: androidx.compose.runtime.MutableState<expo.modules.ui.ExpoColorScheme?> = androidx.compose.runtime.mutableStateOf(null)
    var seedColor: androidx.compose.runtime.MutableState<android.graphics.Color?> = androidx.compose.runtime.mutableStateOf(null)
    var layoutDirection: androidx.compose.runtime.MutableState<expo.modules.ui.ExpoLayoutDirection> = androidx.compose.runtime.mutableStateOf(ExpoLayoutDirection.LeftToRight)
    var useViewportSizeMeasurement: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)
    var ignoreSafeAreaKeyboardInsets: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)
    var matchContentsHorizontal: androidx.compose.runtime.MutableState<Boolean?> = androidx.compose.runtime.mutableStateOf(null)
    var matchContentsVertical: androidx.compose.runtime.MutableState<Boolean?> = androidx.compose.runtime.mutableStateOf(null)
}

/** Described by its table: the fields the JS side sets and reads. */
open class InputChipColors {
    var containerColor: android.graphics.Color? = null
    var labelColor: android.graphics.Color? = null
    var leadingIconColor: android.graphics.Color? = null
    var trailingIconColor: android.graphics.Color? = null
    var selectedContainerColor: android.graphics.Color? = null
    var selectedLabelColor: android.graphics.Color? = null
    var selectedLeadingIconColor: android.graphics.Color? = null
    var selectedTrailingIconColor: android.graphics.Color? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class InputChipProps {
    var enabled: Boolean = false
    var selected: Boolean = false
    var colors: expo.modules.ui.InputChipColors = expo.modules.ui.InputChipColors()
    var elevation: Float? = null
    var border: expo.modules.ui.ChipBorder? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

/** Described by its table: the fields the JS side sets and reads. */
open class LazyColumnProps {
    var verticalArrangement: androidx.compose.runtime.MutableState<expo.modules.kotlin.types.Either<expo.modules.ui.convertibles.VerticalArrangementDefault, expo.modules.ui.convertibles.VerticalArrangementCustom>?> = androidx.compose.runtime.mutableStateOf(null)
    var horizontalAlignment: androidx.compose.runtime.MutableState<expo.modules.ui.convertibles.HorizontalAlignment?> = androidx.compose.runtime.mutableStateOf(null)
    var contentPadding: androidx.compose.runtime.MutableState<expo.modules.ui.ContentPadding?> = androidx.compose.runtime.mutableStateOf(null)
    var modifiers: androidx.compose.runtime.MutableState<List<Map<String, Any?>>> = androidx.compose.runtime.mutableStateOf(emptyList())
}

/** Described by its table: the fields the JS side sets and reads. */
open class LazyRowProps {
    var horizontalArrangement: androidx.compose.runtime.MutableState<expo.modules.kotlin.types.Either<expo.modules.ui.convertibles.HorizontalArrangementDefault, expo.modules.ui.convertibles.HorizontalArrangementCustom>?> = androidx.compose.runtime.mutableStateOf(null)
    var verticalAlignment: androidx.compose.runtime.MutableState<expo.modules.ui.convertibles.VerticalAlignment?> = androidx.compose.runtime.mutableStateOf(null)
    var contentPadding: androidx.compose.runtime.MutableState<expo.modules.ui.ContentPadding?> = androidx.compose.runtime.mutableStateOf(null)
    var modifiers: androidx.compose.runtime.MutableState<List<Map<String, Any?>>> = androidx.compose.runtime.mutableStateOf(emptyList())
}

/** Described by its table: the fields the JS side sets and reads. */
open class LinearProgressIndicatorProps {
    var progress: Float? = null
    var color: android.graphics.Color? = null
    var trackColor: android.graphics.Color? = null
    var strokeCap: String? = null
    var gapSize: Float? = null
    var drawStopIndicator: DrawStopIndicatorConfig? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

/** Described by its table: the fields the JS side sets and reads. */
open class ListItemColors {
    var containerColor: android.graphics.Color? = null
    var contentColor: android.graphics.Color? = null
    var leadingContentColor: android.graphics.Color? = null
    var trailingContentColor: android.graphics.Color? = null
    var supportingContentColor: android.graphics.Color? = null
    var overlineContentColor: android.graphics.Color? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class NavigationBarItemColors {
    var selectedIconColor: android.graphics.Color? = null
    var selectedTextColor: android.graphics.Color? = null
    var selectedIndicatorColor: android.graphics.Color? = null
    var unselectedIconColor: android.graphics.Color? = null
    var unselectedTextColor: android.graphics.Color? = null
    var disabledIconColor: android.graphics.Color? = null
    var disabledTextColor: android.graphics.Color? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class OutlinedCardProps {
    var colors: expo.modules.ui.CardColors = expo.modules.ui.CardColors()
    var elevation: Float? = null
    var border: expo.modules.ui.CardBorder? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

/** Described by its table: the fields the JS side sets and reads. */
open class PaddingAllParams {
    var all: Int = 0
}

/** Described by its table: the fields the JS side sets and reads. */
open class PaddingParams {
    var start: Int = 0
    var top: Int = 0
    var end: Int = 0
    var bottom: Int = 0
}

/** Described by its table: the fields the JS side sets and reads. */
open class PlainTooltipViewProps {
    var containerColor: androidx.compose.runtime.MutableState<android.graphics.Color?> = androidx.compose.runtime.mutableStateOf(null)
    var contentColor: androidx.compose.runtime.MutableState<android.graphics.Color?> = androidx.compose.runtime.mutableStateOf(null)
    var modifiers: androidx.compose.runtime.MutableState<List<Map<String, Any?>>> = androidx.compose.runtime.mutableStateOf(emptyList())
}

/** Described by its table: the fields the JS side sets and reads. */
open class PullToRefreshIndicatorProps {
    var color: android.graphics.Color? = null
    var containerColor: android.graphics.Color? = null
    var modifiers: kotlin.collections.List<kotlin.collections.Map<kotlin.String, kotlin.Any?>> = emptyList()
}

/** Described by its table: the fields the JS side sets and reads. */
open class RNHostViewProps {
    var matchContents: androidx.compose.runtime.MutableState<Boolean?> = androidx.compose.runtime.mutableStateOf(null)
    var expoInternalSizeFromChildren: androidx.compose.runtime.MutableState<Boolean?> = androidx.compose.runtime.mutableStateOf(null)
    var modifiers: List<Map<String, Any?>> = emptyList()
}

/** Described by its table: the fields the JS side sets and reads. */
open class RadioButtonColors {
    var selectedColor: android.graphics.Color? = null
    var unselectedColor: android.graphics.Color? = null
    var disabledSelectedColor: android.graphics.Color? = null
    var disabledUnselectedColor: android.graphics.Color? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class RotateParams {
    var degrees: Float = 0f
}

/** Described by its table: the fields the JS side sets and reads. */
open class SearchBarProps {
    var modifiers: List<Map<String, Any?>> = emptyList()
}

/** Described by its table: the fields the JS side sets and reads. */
open class SegmentedButtonProps {
    var selected: Boolean = false
    var checked: Boolean = false
    var enabled: Boolean = false
    lateinit var colors: expo.modules.ui.SegmentedButtonColors
    var modifiers: List<Map<String, Any?>> = emptyList()
}

/** Described by its table: the fields the JS side sets and reads. */
open class SelectableDatesRecord {
    var start: Long? = null
    var end: Long? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class SelectableParams {
    var selected: Boolean = false
    var role: String? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class ShapeRecord {
    var cornerRounding: Float = 0f
    var smoothing: Float = 0f
    var verticesCount: Int = 0
    var innerRadius: Float = 0f
    var radius: Float = 0f
    var cornerRadii: expo.modules.ui.CornerRadii? = null
    var type: expo.modules.ui.ShapeType = expo.modules.ui.ShapeType.CIRCLE

    constructor()

    constructor(cornerRounding: Float, smoothing: Float, verticesCount: Int, innerRadius: Float, radius: Float, cornerRadii: CornerRadii?, type: ShapeType) {
        this.cornerRounding = cornerRounding; this.smoothing = smoothing; this.verticesCount = verticesCount
        this.innerRadius = innerRadius; this.radius = radius; this.cornerRadii = cornerRadii; this.type = type
    }
}

/** A shape view's props: the shape record's fields. */
open class ShapeProps : ShapeRecord() {
    var color: android.graphics.Color? = null
}

/** The view hosting React Native children in Compose; [i] makes one for the props, [m] restarts its content. */
open class RNHostView(context: android.content.Context, val props: views.HostProps) : android.view.View(context) {
    companion object {
        @JvmStatic
        fun i(props: views.HostProps, context: android.content.Context): RNHostView = RNHostView(context, props)

        /** Restarts the host's content; the body isn't in the tree, so nothing is composed. */
        @JvmStatic
        fun m(view: RNHostView, props: ads.ViewCallbackHolder?, changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = Unit
    }
}

/** Described by its table: the fields the JS side sets and reads. */
open class SlotProps {
    var slotName: androidx.compose.runtime.MutableState<String> = androidx.compose.runtime.mutableStateOf("")
}

/** Described by its table: the fields the JS side sets and reads. */
open class SuggestionChipProps {
    var enabled: Boolean = false
    lateinit var colors: expo.modules.ui.SuggestionChipColors
    var elevation: Float? = null
    var border: expo.modules.ui.ChipBorder? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

/** Described by its table: the fields the JS side sets and reads. */
open class TextProps {
    var text: String = ""
    var spans: List<expo.modules.ui.TextSpanRecord>? = null
    var color: android.graphics.Color? = null
    var typography: expo.modules.ui.TypographyStyle? = null
    var fontSize: Float? = null
    var fontWeight: expo.modules.ui.TextFontWeight? = null
    var fontStyle: expo.modules.ui.TextFontStyle? = null
    var fontFamily: String? = null
    var textAlign: expo.modules.ui.TextAlignType? = null
    var textDecoration: expo.modules.ui.TextDecorationType? = null
    var letterSpacing: Float? = null
    var lineHeight: Float? = null
    var lineBreak: expo.modules.ui.TextLineBreakType? = null
    var background: android.graphics.Color? = null
    var shadow: expo.modules.ui.TextShadowRecord? = null
    var overflow: expo.modules.ui.TextOverflowType? = null
    var softWrap: Boolean? = null
    var maxLines: Int? = null
    var minLines: Int? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

/** Described by its table: the fields the JS side sets and reads. */
open class TextSpanRecord {
    var text: String = ""
    var children: List<expo.modules.ui.TextSpanRecord>? = null
    var color: android.graphics.Color? = null
    var fontSize: Float? = null
    var fontWeight: expo.modules.ui.TextFontWeight? = null
    var fontStyle: expo.modules.ui.TextFontStyle? = null
    var fontFamily: String? = null
    var textDecoration: expo.modules.ui.TextDecorationType? = null
    var letterSpacing: Float? = null
    var background: android.graphics.Color? = null
    var shadow: expo.modules.ui.TextShadowRecord? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class TimePickerDialogProps {
    var initialDate: kotlin.Long? = null
    var is24Hour: kotlin.Boolean = false
    var confirmButtonLabel: kotlin.String? = null
    var dismissButtonLabel: kotlin.String? = null
    var color: android.graphics.Color? = null
    lateinit var elementColors: expo.modules.ui.DateTimePickerColorOverrides
}

/** Described by its table: the fields the JS side sets and reads. */
open class ToggleButtonColors {
    var containerColor: android.graphics.Color? = null
    var contentColor: android.graphics.Color? = null
    var checkedContainerColor: android.graphics.Color? = null
    var checkedContentColor: android.graphics.Color? = null
    var disabledContainerColor: android.graphics.Color? = null
    var disabledContentColor: android.graphics.Color? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class ToggleButtonProps {
    var checked: kotlin.Boolean = false
    var enabled: kotlin.Boolean = false
    var colors: expo.modules.ui.ToggleButtonColors = expo.modules.ui.ToggleButtonColors()
    var modifiers: kotlin.collections.List<kotlin.collections.Map<kotlin.String, kotlin.Any?>> = emptyList()
}

/** Described by its table: the fields the JS side sets and reads. */
open class ToggleButtonValueChangeEvent {
    var checked: Boolean = false
}

/** Described by its table: the fields the JS side sets and reads. */
open class WrapContentHeightParams {
    var alignment: expo.modules.ui.convertibles.AlignmentType? = null
}

/** A value the tables pass through. */
open class BuiltinShapeType

/** Described by its table: the fields the JS side sets and reads. */
open class CardBorder {
    var width: Float = 1f
    var color: android.graphics.Color? = null
}

/** Described by its table: the fields the JS side sets and reads. */
open class ChipBorder {
    var width: Float = 1f
    var color: android.graphics.Color? = null
}

/** The exit transitions the JS side names. */
enum class ExitTransitionType { FADE_OUT, SLIDE_OUT_HORIZONTALLY, SLIDE_OUT_VERTICALLY, SCALE_OUT, SHRINK_OUT, SHRINK_HORIZONTALLY, SHRINK_VERTICALLY }

/** A value the tables pass through. */
open class HorizontalFloatingToolbarVariant

/** The values the JS side names. */
enum class MaterialShapeType {
    ARCH, BOOM, BUN, CLOVER_4_LEAF, CLOVER_8_LEAF, COOKIE_12_SIDED, COOKIE_4_SIDED, COOKIE_6_SIDED, COOKIE_7_SIDED, COOKIE_9_SIDED, DIAMOND, FAN, GHOSTISH, HEART, OVAL, PENTAGON, PILL, PIXEL_CIRCLE, PIXEL_TRIANGLE, PUFFY, PUFFY_DIAMOND, SLANTED, SOFT_BURST, SUNNY, TRIANGLE, VERY_SUNNY
}

/** Described by its table: the fields the JS side sets and reads. */
open class SegmentedButtonColors {
    var activeBorderColor: android.graphics.Color? = null
    var activeContentColor: android.graphics.Color? = null
    var activeContainerColor: android.graphics.Color? = null
    var inactiveBorderColor: android.graphics.Color? = null
    var inactiveContentColor: android.graphics.Color? = null
    var inactiveContainerColor: android.graphics.Color? = null
}

/** The values the JS side names. */
enum class ShapeType {
    CIRCLE, PILL, PILL_STAR, POLYGON, RECTANGLE, ROUNDED_CORNER, STAR
}

/** Described by its table: the fields the JS side sets and reads. */
open class SuggestionChipColors {
    var containerColor: android.graphics.Color? = null
    var labelColor: android.graphics.Color? = null
    var iconContentColor: android.graphics.Color? = null
}

/** A value the tables pass through. */
open class TextAlignType

/** A value the tables pass through. */
open class TextDecorationType

/** A value the tables pass through. */
open class TextFontStyle

/** A value the tables pass through. */
open class TextFontWeight

/** A value the tables pass through. */
open class TextLineBreakType

/** A value the tables pass through. */
open class TextOverflowType

/** Described by its table: the fields the JS side sets and reads. */
open class TextShadowRecord {
    var color: android.graphics.Color? = null
    var offsetX: Float = 0f
    var offsetY: Float = 0f
    var blurRadius: Float = 0f
}

/** The values the JS side names. */
enum class TypographyStyle {
    BODY_LARGE, BODY_MEDIUM, BODY_SMALL, DISPLAY_LARGE, DISPLAY_MEDIUM, DISPLAY_SMALL, HEADLINE_LARGE, HEADLINE_MEDIUM, HEADLINE_SMALL, LABEL_LARGE, LABEL_MEDIUM, LABEL_SMALL, TITLE_LARGE, TITLE_MEDIUM, TITLE_SMALL
}

/** The colour scheme the JS side names. */
enum class ExpoColorScheme { LIGHT, DARK }

/** The layout direction the JS side names. */
enum class ExpoLayoutDirection { LeftToRight, RightToLeft }

/** The enter transitions the JS side names. */
enum class EnterTransitionType { FADE_IN, SLIDE_IN_HORIZONTALLY, SLIDE_IN_VERTICALLY, SCALE_IN, EXPAND_IN, EXPAND_HORIZONTALLY, EXPAND_VERTICALLY }

/** Described by its table: the fields the JS side sets and reads. */
open class CornerRadii {
    var topStart: Float = 0f
    var topEnd: Float = 0f
    var bottomStart: Float = 0f
    var bottomEnd: Float = 0f
}

/** Described by its table: the fields the JS side sets and reads. */
open class DateTimePickerColorOverrides {
    var containerColor: android.graphics.Color? = null
    var clockDialColor: android.graphics.Color? = null
    var selectorColor: android.graphics.Color? = null
}

/** An event without fields. */
open class ChipPressedEvent

/** The toggleable states the JS side names. */
enum class ToggleableStateValue { ON, OFF, INDETERMINATE }

/** The date and time picker variants the JS side names. */
enum class Variant { PICKER, INPUT }

/** The date picker's result event. */
open class DatePickerResult(var date: Long? = null)

/** The date range picker's result event. */
open class DateRangePickerResult(var startDate: Long? = null, var endDate: Long? = null)
