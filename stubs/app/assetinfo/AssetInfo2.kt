// Stand-in for an asset's description (renamed package).
package app.assetinfo

/** An asset, by its [key] and [url]. */
data class AssetInfo2(val key: String, val url: String)
