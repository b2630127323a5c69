// Stand-in for @expo/ui's text field inner and placeholder views (npm only).
package expo.modules.ui.textfield

import android.content.Context
import androidx.compose.runtime.Composer
import expo.modules.kotlin.views.ExpoComposeView

/** The text field's inner view; nothing is composed here. */
class InnerTextFieldView(context: Context) : ExpoComposeView(context) {
    companion object {
        /** The restart lambda of its lowered content; its body isn't in the tree. */
        @JvmStatic
        fun i(view: InnerTextFieldView, props: ads.ViewCallbackHolder, flags: Int, composer: Composer, changed: Int): Any = Unit
    }
}

/** The text field's placeholder view; nothing is composed here. */
class PlaceholderView(context: Context) : ExpoComposeView(context) {
    companion object {
        /** The restart lambda of its lowered content; its body isn't in the tree. */
        @JvmStatic
        fun i(view: PlaceholderView, props: ads.ViewCallbackHolder, flags: Int, composer: Composer, changed: Int): Any = Unit
    }
}
