// expo-ui's slot view (npm only): a child view named by its slot.
package expo.modules.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import expo.modules.kotlin.views.ExpoComposeView

/** A view filling the slot named by its props. */
class SlotView(context: Context) : ExpoComposeView(context) {
    val props = SlotProps()

    /** The slot's props. */
    class SlotProps {
        val slotName: MutableState<String?> = mutableStateOf(null)
    }

    companion object {
        /** Restarts the slot's content; the body isn't in the tree, so nothing is composed. */
        @JvmStatic
        fun i(view: SlotView, props: ads.ViewCallbackHolder?, changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = Unit
    }
}
