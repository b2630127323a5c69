// Stand-in for expo-media-library's asset URI wrapper (next API).
package uris

/** An asset's content URI as a string. */
data class AssetUri(val value: String)
