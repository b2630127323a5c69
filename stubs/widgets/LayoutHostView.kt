// Stand-in for a view group that lays its children out in place (renamed package).
package widgets

import android.content.Context
import android.widget.FrameLayout

/** A frame that a posted relayout measures and lays out at its current bounds. */
open class LayoutHostView(context: Context) : FrameLayout(context)
