// Stand-in for expo-image-picker's after-crop block (kind 19) under a renamed package: copies the source's EXIF to the crop.
package app.lambdas

import android.content.ContentResolver
import android.media.ExifInterface
import android.net.Uri
import app.tasks.CropContractInput

/** Copies the picked image's EXIF attributes onto the cropped file of [input]. */
class SuspendBlock(
    private val input: Any?,
    private val contentResolver: ContentResolver,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    suspend fun run() {
        val crop = input as CropContractInput? ?: return
        val source = contentResolver.openInputStream(Uri.parse(crop.sourceUri))?.use { ExifInterface(it) } ?: return
        val target = ExifInterface(crop.outputFile.absolutePath)
        for (tag in TAGS) {
            source.getAttribute(tag)?.let { target.setAttribute(tag, it) }
        }
        target.saveAttributes()
    }

    private companion object {
        val TAGS = listOf(
            ExifInterface.TAG_DATETIME, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL, ExifInterface.TAG_GPS_LATITUDE,
            ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF,
        )
    }
}
