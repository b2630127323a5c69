// expo-modules-core's Fabric host view (npm only) under renamed names: the view a LayoutWatcher watches.
package ads

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.facebook.react.uimanager.StateWrapper

/** A host view with the Fabric state wrapper of its shadow node, once it has one. */
open class WatchedView(context: Context) : FrameLayout(context) {
    var stateWrapper: StateWrapper? = null

    /** Measures at exactly the current size and lays out at the current bounds. */
    fun measureAndLayout() {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
    }
}

/** The name the posted tasks read the watched view back under. */
typealias HostView = WatchedView
