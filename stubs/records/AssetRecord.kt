// Stand-in for expo-media-library's asset row (next API); frames only hold it.
package records

/** One asset's row as the media store returned it. */
class AssetRecord
