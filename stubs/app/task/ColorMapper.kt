// expo-ui's colour conversion (npm only) and androidx.core's ContextCompat.getDrawable under a renamed package.
package app.task

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat

/** Converts record colours for Compose and looks up drawables of a context. */
object ColorMapper {
    /** The Compose colour of [color], or null when none is set. */
    fun convert(color: android.graphics.Color?): Color? = color?.let { Color(it.toArgb()) }

    @JvmStatic
    fun drawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
