// Stand-in for the merged lambda (kinds 9 and 10) that writes one sort descriptor as an SQL sort clause.
package common

import android.provider.MediaStore
import expo.modules.medialibrary.next.records.AssetField
import expo.modules.medialibrary.next.records.SortDescriptor

/** `column ASC` or `column DESC` for a [SortDescriptor] (ascending unless it says false); both kinds do the same. */
class SortClauseFormatter(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> CharSequence {
    override fun invoke(descriptor: Any?): CharSequence {
        val sort = descriptor as SortDescriptor
        val column = when (sort.key) {
            AssetField.CREATION_TIME -> MediaStore.MediaColumns.DATE_TAKEN
            AssetField.MODIFICATION_TIME -> MediaStore.MediaColumns.DATE_MODIFIED
            AssetField.MEDIA_TYPE -> MediaStore.Files.FileColumns.MEDIA_TYPE
            AssetField.WIDTH -> MediaStore.MediaColumns.WIDTH
            AssetField.HEIGHT -> MediaStore.MediaColumns.HEIGHT
            AssetField.DURATION -> MediaStore.MediaColumns.DURATION
        }
        return if (sort.ascending == false) "$column DESC" else "$column ASC"
    }
}
