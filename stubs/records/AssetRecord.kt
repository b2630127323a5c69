// Stand-in for expo-media-library's asset row (next API): its media-store id and MIME type.
package records

/** One asset's row as the media store returned it: its [id] and [mimeType] (null when the store has none). */
class AssetRecord(@JvmField val id: Long, @JvmField val mimeType: String?)
