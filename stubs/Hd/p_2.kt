// expo-media-library's MediaStore existence query (a suspend lambda under a shrunk name).
package Hd

import android.content.Context
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope

/** Whether MediaStore holds a file matching [selection] and [args]; false without a context or cursor. */
class p_2(
    private val context: Context?,
    private val selection: String,
    private val args: Array<String?>,
    private val sortOrder: String?,
    private val kind: Int
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val resolver = context?.contentResolver ?: return false
        resolver.query(
            MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.MediaColumns._ID),
            selection, args, sortOrder
        )?.use { return it.count > 0 }
        return false
    }
}
