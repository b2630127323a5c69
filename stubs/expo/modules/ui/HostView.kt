// Stand-in for @expo/ui's HostView (npm only): the Compose host of its children; its shrunk statics' bodies aren't in the tree.
package expo.modules.ui

import android.content.Context
import androidx.compose.runtime.Composer
import expo.modules.kotlin.views.ExpoComposeView
import androidx.compose.ui.unit.Density

/** A view hosting Compose content. */
class HostView(context: Context) : ExpoComposeView(context) {
    companion object {
        /** Its size-change callback with the density and packed size; the body isn't in the tree, so nothing is reported. */
        @JvmStatic
        fun i(view: HostView, density: Density, size: C1.l): Any? = Unit

        /** The restart lambdas of its lowered content, with its props (`j`) or a content block (`k`); their bodies aren't in the tree. */
        @JvmStatic
        fun j(view: HostView, props: ads.ViewCallbackHolder, flags: Int, composer: Composer, changed: Int): Any = Unit

        @JvmStatic
        fun k(view: HostView, content: Function2<*, *, *>, flags: Int, composer: Composer, changed: Int): Any = Unit
    }
}
