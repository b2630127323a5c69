// Stand-ins for Material 3's theme, component defaults and their composition locals under renamed names.
package app.ui.callbacks

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import app.arrangement.InsetSpec
import app.measure.LayoutLocal
import app.selection.DefaultProvider
import androidx.compose.foundation.layout.WindowInsets

/** Material 3's TopAppBarState: the height offset limit, the height offset and the content offset. */
class AppBarScrollState(var heightOffsetLimit: Float, var heightOffset: Float, var contentOffset: Float)

/** The colours of a theme: one packed colour per role; a role whose bit is set in the masks takes its default. */
class ThemeColors(val colors: LongArray, val defaultsLow: Int, val defaultsHigh: Int)

/** Colour-scheme locals and the scheme's defaults constructor. */
object ColorSchemes {
    /** Its default is `DefaultProvider` kind 3, the factory that reads it. */
    @JvmField
    val localEnabled: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = DefaultProvider(3))

    /** The scheme's defaults constructor: the colours by role, then the two masks of defaulted roles. */
    @JvmStatic
    fun create(vararg args: Long): ThemeColors =
        ThemeColors(args.copyOfRange(0, args.size - 2), args[args.size - 2].toInt(), args[args.size - 1].toInt())
}

/** The ripple used where none is configured. */
object DefaultRipple

/** Motion durations of the components, in milliseconds. */
object DurationDefaults {
    @JvmField
    val value: Int = 300
}

/** Elevations of the components, in dp. */
object ElevationDefaults {
    @JvmField
    val elevation: Float = 0f
}

/** The focus local of the components. */
object FocusDefaults {
    /** Its default is `DefaultProvider` kind 16, the factory that reads it. */
    @JvmField
    val local: LayoutLocal<Any?> = LayoutLocal(DefaultProvider(16))
}

/** Icon sizes, in dp. */
object IconMetrics {
    @JvmField
    val size: Float = 24f
}

/** The window insets of the components where none are given: none on any side. */
object InsetDefaults {
    @JvmField
    val insets: InsetSpec = object : InsetSpec, WindowInsets by WindowInsets(0, 0, 0, 0) {}
}

/** A popup's state. */
class PopupState

/** The primary style of the components. */
object PrimaryStyle

/** The secondary style of the components. */
object SecondaryStyle

/** Material 3's small and medium corner shapes (8 and 12 dp). */
object ShapeDefaults {
    @JvmField
    val small = RoundedCornerShape(8.dp)

    @JvmField
    val medium = RoundedCornerShape(12.dp)
}

/** A theme: its colours, shapes, typography and motion. */
class ThemeConfig(val colors: ThemeColors, val shapes: ThemeShapes, val typography: ThemeTypography, val motion: ThemeMotion)

/** A theme flag local. */
object ThemeFlags {
    /** Its default is `DefaultProvider` kind 18, the factory that reads it. */
    @JvmField
    val localFlag: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = DefaultProvider(18))
}

/** The theme local. */
object ThemeLocals {
    @JvmField
    val local: ProvidableCompositionLocal<ThemeConfig?> = staticCompositionLocalOf { null }
}

/** A theme's motion scheme. */
class ThemeMotion {
    companion object {
        @JvmField
        val DEFAULT = ThemeMotion()
    }
}

/** A theme's shapes. */
class ThemeShapes

/** A theme's typography. */
class ThemeTypography

/** The slider track colours used where none are given. */
object TrackColors

/** Slider track sizes, in dp. */
object TrackMetrics {
    @JvmField
    val thickness: Float = 4f
}
