// Stand-in for expo-media-library's cursor readers under a renamed package.
package cursors

import android.database.Cursor
import android.provider.MediaStore
import expo.modules.medialibrary.next.objects.wrappers.MediaType

/** Typed reads of a media-store row. */
object CursorReads {
    /** The row's media type from its `media_type` column at [column]. */
    @JvmStatic
    fun readMediaType(row: Cursor, column: Int): MediaType = when (row.getInt(column)) {
        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE -> MediaType.IMAGE
        MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO -> MediaType.VIDEO
        MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO -> MediaType.AUDIO
        else -> MediaType.UNKNOWN
    }
}
