// Stand-in for a shrunk helper: ContentResolver.query with query arguments, under a renamed package.
package bundlequeries

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Bundle

/** Resolver queries whose limit, offset, selection and sort come as a [Bundle]. */
object BundleQueries {
    @JvmStatic
    fun query(resolver: ContentResolver, uri: Uri, projection: Array<String>?, queryArgs: Bundle?): Cursor? =
        resolver.query(uri, projection, queryArgs, null)
}
