// Stand-in for expo-media-library's built query (next API) under a renamed package.
package sqlqueries

/**
 * A media-store query: [selections] joined with AND, their [selectionArgs], [sortOrders]
 * (`SortDescriptor`s), and an optional [limit] and [offset].
 */
class SqlQuery(
    @JvmField val selections: List<String>,
    @JvmField val selectionArgs: List<String>,
    @JvmField val sortOrders: List<Any?>,
    @JvmField val limit: Int?,
    @JvmField val offset: Int?
)
