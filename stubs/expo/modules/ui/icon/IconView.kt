// Stand-in for @expo/ui's (npm only) icon view: its content's restart lambda, whose body isn't in the tree.
package expo.modules.ui.icon

import ads.ViewCallbackHolder
import android.content.Context
import androidx.compose.runtime.Composer
import expo.modules.kotlin.views.ExpoComposeView

/** An icon view; [i] restarts its content (nothing is composed here). */
class IconView(context: Context) : ExpoComposeView(context) {
    companion object {
        @JvmStatic
        fun i(view: IconView, props: ViewCallbackHolder?, changed: Int, composer: Composer, flags: Int): Any = Unit
    }
}
