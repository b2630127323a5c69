// expo-ui's colour conversion (npm only) under another renamed name (one implementation: app.task.ColorMapper).
package app.colors

import androidx.compose.ui.graphics.Color
import app.task.ColorMapper

/** Converts record colours for Compose. */
object ColorConversions {
    /** The Compose colour of [color]; unspecified (the theme's) when none is set. */
    fun toComposeColor(color: android.graphics.Color?): Color = ColorMapper.convert(color) ?: Color.Unspecified
}
