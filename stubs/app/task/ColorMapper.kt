// expo-ui's colour conversion (npm only) under a renamed package: an Android colour to a Compose one.
package app.task

import androidx.compose.ui.graphics.Color

/** Converts record colours for Compose. */
object ColorMapper {
    /** The Compose colour of [color], or null when none is set. */
    fun convert(color: android.graphics.Color?): Color? = color?.let { Color(it.toArgb()) }

    /** expo-image-picker's `File.toContentUri`: the file's uri through the picker's file provider. */
    @JvmStatic
    fun toContentUri(file: java.io.File, context: android.content.Context): android.net.Uri =
        androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".ImagePickerFileProvider", file)
}
