// Stand-in for @expo/ui's (npm only) image view: its content's restart lambda, whose body isn't in the tree.
package expo.modules.ui.image

import ads.ViewCallbackHolder
import android.content.Context
import androidx.compose.runtime.Composer
import expo.modules.kotlin.views.ExpoComposeView

/** An image view; [j] restarts its content (nothing is composed here). */
class ImageView(context: Context) : ExpoComposeView(context) {
    companion object {
        @JvmStatic
        fun j(view: ImageView, props: ViewCallbackHolder?, changed: Int, composer: Composer, flags: Int): Any = Unit
    }
}
