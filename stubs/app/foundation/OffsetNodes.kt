// Stand-ins for Compose foundation's offset modifier nodes and an AndroidView attachment under renamed names.
package app.foundation

import android.view.View

/** Offsets its child by ([x], [y]) dp; [rtlAware] mirrors x in right-to-left layouts. */
class OffsetNode(var x: Float, var y: Float, var rtlAware: Boolean)

/** Offsets its child by ([x], [y]) dp. */
class AbsoluteOffsetNode(var x: Float, var y: Float, var rtlAware: Boolean)

/** The views attached to a host, in order. */
class ViewAttachment {
    val views = mutableListOf<View>()

    fun attach(view: View) {
        views += view
    }

    fun detach(view: View) {
        views -= view
    }
}
