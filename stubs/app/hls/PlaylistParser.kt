// Stand-in for media3's ParsingLoadable.Parser under a renamed name.
package app.hls

import android.net.Uri
import java.io.InputStream

/** Parses what a loadable read from [uri]. */
fun interface PlaylistParser {
    fun parse(uri: Uri, input: InputStream): Any?
}
