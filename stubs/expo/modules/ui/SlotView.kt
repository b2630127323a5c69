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
}
