// Stand-in for expo-media-library's built query (next API) under another renamed package: the one sqlqueries.SqlQuery.
package queryargs

/** The query, run with query arguments. */
typealias BundleQuery = sqlqueries.SqlQuery
