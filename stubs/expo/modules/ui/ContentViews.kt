// Stand-ins for @expo/ui's (npm only) tooltip and snackbar views: their content's restart lambdas, whose bodies aren't in the tree.
package expo.modules.ui

import ads.ViewCallbackHolder
import android.content.Context
import androidx.compose.runtime.Composer
import expo.modules.kotlin.views.ExpoComposeView

/** A plain tooltip view; [i] restarts its content (nothing is composed here). */
class PlainTooltipView(context: Context) : ExpoComposeView(context) {
    companion object {
        @JvmStatic
        fun i(view: PlainTooltipView, props: ViewCallbackHolder?, changed: Int, composer: Composer, flags: Int): Any = Unit
    }
}

/** A rich tooltip view; [i] restarts its content (nothing is composed here). */
class RichTooltipView(context: Context) : ExpoComposeView(context) {
    companion object {
        @JvmStatic
        fun i(view: RichTooltipView, props: ViewCallbackHolder?, changed: Int, composer: Composer, flags: Int): Any = Unit
    }
}

/** A snackbar view; [i] restarts its content (nothing is composed here). */
class SnackbarView(context: Context) : ExpoComposeView(context) {
    companion object {
        @JvmStatic
        fun i(view: SnackbarView, props: ViewCallbackHolder?, changed: Int, composer: Composer, flags: Int): Any = Unit
    }
}
