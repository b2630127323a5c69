// Stand-in for a shrunk helper: ContentResolver.update of one row, under a renamed package.
package resolvers

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri

/** Row updates through a resolver. */
object ResolverUpdates {
    /** Writes [values] to the row at [uri]; the number of rows changed. */
    @JvmStatic
    fun update(resolver: ContentResolver, uri: Uri, values: ContentValues): Int = resolver.update(uri, values, null, null)
}
