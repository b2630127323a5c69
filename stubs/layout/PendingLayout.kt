// A deferred layout step and a self-relaying-out view (renamed package).
package layout

import android.content.Context
import android.widget.FrameLayout

/** A layout change applied by [commit]. */
fun interface PendingLayout {
    fun commit()
}

/** A view that lays itself out again when [layoutScheduled] is set and the posted pass runs. */
open class RelayoutView(context: Context) : FrameLayout(context) {
    var layoutScheduled = false
}
