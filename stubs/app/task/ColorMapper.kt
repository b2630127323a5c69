// expo-ui's colour conversion (npm only), androidx.core's ContextCompat.getDrawable, expo-image-picker's toContentUri and Guava's ImmutableList.copyOf under a renamed package.
package app.task

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat

/** Converts record colours for Compose, looks up drawables of a context and gives files content uris. */
object ColorMapper {
    /** The Compose colour of [color], or null when none is set. */
    fun convert(color: android.graphics.Color?): Color? = color?.let { Color(it.toArgb()) }

    /** The packed Compose colour of [color], or null when none is set. */
    @JvmStatic
    fun toColorValue(color: android.graphics.Color?): PackedColor? = convert(color)?.let { PackedColor(it.value.toLong()) }

    /** expo-image-picker's `File.toContentUri`: the file's uri through the picker's file provider. */
    @JvmStatic
    fun toContentUri(file: java.io.File, context: android.content.Context): android.net.Uri =
        androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".ImagePickerFileProvider", file)

    /** Guava's ImmutableList.copyOf. */
    @JvmStatic
    fun copyOf(items: Collection<Any?>): List<Any?> = com.google.common.collect.ImmutableList.copyOf(items)

    @JvmStatic
    fun drawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}

/** A Compose colour as lowered code holds it: its packed [value]. */
class PackedColor(@JvmField val value: Long)
