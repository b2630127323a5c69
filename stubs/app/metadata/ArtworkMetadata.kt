// Stand-in for media3's MediaMetadata artwork fields under a renamed name.
package app.metadata

import android.net.Uri

/** A metadata's artwork: its uri and its bytes. */
class ArtworkMetadata(@JvmField val imageUri: Uri?, @JvmField val imageData: ByteArray?)
