// Stand-in for expo-updates' asset-load progress and the view model that reports it (npm only, renamed package).
package app.compose.collectors

import app.bridge.AssetReporter

/** One asset of an update, by its [key] and file [name]. */
class LoadedAsset(val key: String?, val name: String?)

/** An asset finished loading, with the counts of the update's assets so far. */
class AssetLoadEvent(val asset: LoadedAsset, val successfulCount: Int, val failedCount: Int, val totalCount: Int)

/** Holds the reporter that passes load events to the app controller. */
class ViewModelHolder(val assetReporter: AssetReporter)
