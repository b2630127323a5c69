// Stand-in for the edge-to-edge overlay settings under their renamed name.
package systembars

import android.content.Context

/** Which system bars the overlay keeps clear of, and how its window is shown. */
class ViewConfig(
    val context: Context,
    val overlaysNavBar: Boolean,
    val isFullscreen: Boolean,
    val hideTop: Boolean,
    val hideBottom: Boolean,
)
