// Stand-in for the renamed expo asset source and catalog that ads.ValueFactory creates (kinds 18-19).
package assets

/** A source of assets, empty when created. */
class AssetSource

/** A catalog of assets, empty when created. */
class AssetCatalog
