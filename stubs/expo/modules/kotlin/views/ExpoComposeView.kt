// expo-modules-core's Compose-backed view and expo-ui's slot view (npm only); nothing is composed here.
package expo.modules.kotlin.views

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable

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
