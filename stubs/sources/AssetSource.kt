// Stand-in for expo-media-library's asset source (next API); frames only hold it.
package sources

/** Where an asset's content is read from. */
class AssetSource
