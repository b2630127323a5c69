// Stand-in for expo-media-library's asset repository (next API) under a renamed package.
package library

import android.content.ContentResolver

/** The media-store access of the library: its [contentResolver]. */
class AssetRepository(@JvmField val contentResolver: ContentResolver)
