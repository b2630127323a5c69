// expo-ui's lazy column and row views and the switch's props (npm only); no lazy list is composed here.
package expo.modules.ui

import android.content.Context
import ads.ViewCallbackHolder
import expo.modules.kotlin.views.ExpoComposeView
import lazylayout.EventScope

/** A lazy column of the view's children. */
class LazyColumnView(context: Context) : ExpoComposeView(context) {
    companion object {
        /** Declares [view]'s children as items in [scope]; nothing is declared with no list composed. */
        @JvmStatic
        fun i(view: LazyColumnView, holder: ViewCallbackHolder, scope: EventScope) {
        }

        /** The restart lambda of the view's lowered content; its body isn't in the tree, so nothing is composed here. */
        @JvmStatic
        fun j(view: LazyColumnView, props: ViewCallbackHolder, flags: Int, composer: androidx.compose.runtime.Composer, changed: Int): Any = Unit
    }
}

/** A lazy row of the view's children. */
class LazyRowView(context: Context) : ExpoComposeView(context) {
    companion object {
        /** Declares [view]'s children as items in [scope]; nothing is declared with no list composed. */
        @JvmStatic
        fun i(view: LazyRowView, holder: ViewCallbackHolder, scope: EventScope) {
        }

        /** The restart lambda of the view's lowered content; its body isn't in the tree, so nothing is composed here. */
        @JvmStatic
        fun j(view: LazyRowView, props: ViewCallbackHolder, flags: Int, composer: androidx.compose.runtime.Composer, changed: Int): Any = Unit
    }
}

/** The switch's props: the callback told of each checked change at once. */
class SyncSwitchProps {
    var onCheckedChangeSync: SyncCallback? = null

    /** Receives a checked value. */
    fun interface SyncCallback {
        fun v(checked: Boolean)
    }
}
