// Stand-in for an asset loader's progress reporting (renamed package).
package app.assets

import app.assetinfo.AssetInfo2

/** Keeps each asset's download progress and tells its listeners of it. */
open class AssetLoader {
    val progress = LinkedHashMap<AssetInfo2, Double>()
    val listeners = mutableListOf<(Map<AssetInfo2, Double>) -> Unit>()

    fun notifyProgress() {
        val snapshot = progress.toMap()
        listeners.forEach { it(snapshot) }
    }
}

/** An asset loader that downloads. */
class AssetDownloader : AssetLoader()
