// Stand-in for expo-media-library's asset handle (next API) under a renamed package: an asset known by id and type.
package entries

import expo.modules.medialibrary.next.objects.wrappers.MediaType

/** An asset of the media store: its [id] and [mediaType]. */
data class AssetEntry(val id: Long, val mediaType: MediaType)

/** Builds asset handles. */
object AssetEntries {
    @JvmStatic
    fun create(id: Long, mediaType: MediaType): AssetEntry = AssetEntry(id, mediaType)
}
