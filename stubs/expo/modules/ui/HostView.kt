// Stand-in for @expo/ui's HostView (npm only): the Compose host of its children.
package expo.modules.ui

import android.content.Context
import androidx.compose.runtime.Composer
import expo.modules.kotlin.views.ExpoComposeView

/** The host view; nothing is composed here. */
class HostView(context: Context) : ExpoComposeView(context) {
    companion object {
        /** The restart lambdas of its lowered content, with its props (`j`) or a content block (`k`); their bodies aren't in the tree. */
        @JvmStatic
        fun j(view: HostView, props: ads.ViewCallbackHolder, flags: Int, composer: Composer, changed: Int): Any = Unit

        @JvmStatic
        fun k(view: HostView, content: Function2<*, *, *>, flags: Int, composer: Composer, changed: Int): Any = Unit
    }
}
