// expo-modules-core's Compose-backed view and expo-ui's slot view (npm only); nothing is composed here.
package expo.modules.kotlin.views

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A view whose content is a composable. */
open class ExpoComposeView(context: Context) : FrameLayout(context) {
    @Composable
    open fun Content(scope: app.ui.accessors.G3_2 = app.ui.accessors.G3_2()) {
    }

    /** The content in [scope] as lowered code calls it, with the caller's composer; nothing is composed here. */
    fun Content(scope: app.ui.accessors.UIComposableScope, composer: androidx.compose.runtime.Composer, changed: Int) {
    }

    companion object {
        /** The view's relayout lambda: measures and lays it out again. */
        @JvmStatic
        fun d(view: ExpoComposeView) {
            view.requestLayout()
        }

        /**
         * Restart lambdas `f`, `g` and `h` of three of the view's lowered composables, each taking its
         * props and an index; those bodies aren't in the tree, so nothing is composed here.
         */
        /** The restart lambda `c` of the view's lowered content with a props block; its body isn't in the tree either. */
        @JvmStatic
        fun c(view: ExpoComposeView, props: ads.ViewCallbackHolder, content: Function1<*, *>, flags: Int, composer: Composer, changed: Int): Any = Unit

        /** The restart lambda `e` of the view's lowered content with its props; its body isn't in the tree either. */
        @JvmStatic
        fun e(view: ExpoComposeView, props: ads.ViewCallbackHolder, flags: Int, composer: Composer, changed: Int): Any = Unit

        @JvmStatic
        fun f(view: ExpoComposeView, props: ads.ViewCallbackHolder, index: Int, flags: Int, composer: Composer, changed: Int): Any = Unit

        @JvmStatic
        fun g(view: ExpoComposeView, props: ads.ViewCallbackHolder, index: Int, flags: Int, composer: Composer, changed: Int): Any = Unit

        @JvmStatic
        fun h(view: ExpoComposeView, props: ads.ViewCallbackHolder, index: Int, flags: Int, composer: Composer, changed: Int): Any = Unit

        /** The content lambda's read of the props [state] shows. */
        @JvmStatic
        fun b(state: composestate.ComposeState): Any? = state.props.value

        /** The stability bits the Compose compiler generates on this class (its `$stable` field). */
        val `$stable`: Int
            get() = ExpoComposeView::class.java.getField("\$stable").getInt(null)
    }

    /** Whether this is expo-ui's slot view for the slot [name]. */
    fun isSlotViewWithName(name: String): Boolean =
        this is expo.modules.ui.SlotView && props.slotName.value == name
}
