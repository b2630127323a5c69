/*
 * Bundles an assets query's selection, ordering, limit and offset into one immutable value.
 */
package assets.query

data class GetAssetsQuery(
    val selection: String,
    val order: String,
    val limit: Double,
    val offset: Int
)
