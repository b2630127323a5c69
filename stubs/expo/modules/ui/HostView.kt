// Stand-in for expo-ui's (npm only) host view; its shrunk static `i` has a body that isn't in the tree.
package expo.modules.ui

import android.content.Context
import expo.modules.kotlin.views.ExpoComposeView

/** A view hosting Compose content. */
class HostView(context: Context) : ExpoComposeView(context) {
    companion object {
        /** Its size-change callback with the density and packed size; the body isn't in the tree, so nothing is reported. */
        @JvmStatic
        fun i(view: HostView, density: C1.c_2, size: C1.l): Any? = Unit
    }
}
