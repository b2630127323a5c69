// Stand-in for the renamed expo asset catalog that ads.ValueFactory creates (kind 19); its source (kind 18) is sources.AssetSource.
package assets

typealias AssetSource = sources.AssetSource

/** A catalog of assets, empty when created. */
class AssetCatalog
