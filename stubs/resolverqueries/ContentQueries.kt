// Stand-in for a shrunk helper: ContentResolver.query with SQL selection and sort order, under a renamed package.
package resolverqueries

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri

/** Resolver queries given as selection, arguments and sort order. */
object ContentQueries {
    @JvmStatic
    fun query(
        resolver: ContentResolver,
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? = resolver.query(uri, projection, selection, selectionArgs, sortOrder)
}
