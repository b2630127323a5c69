// Stand-in for expo-modules-core's ExpoComposeAndroidView (npm only): a Compose view hosting an Android view.
package expo.modules.kotlin.views

import android.content.Context
import androidx.compose.runtime.Composer

/** The view; nothing is composed here. */
class ExpoComposeAndroidView(context: Context) : ExpoComposeView(context) {
    companion object {
        /** The restart lambda of the view's lowered content; its body isn't in the tree. */
        @JvmStatic
        fun i(view: ExpoComposeAndroidView, props: ads.ViewCallbackHolder, flags: Int, composer: Composer, changed: Int): Any = Unit
    }
}
