// Compose's DisposableEffect result for expo-ui's listener registries, a view attachment and a pending press under a renamed name: kind picks what to undo.
package app.coroutines

import android.view.View
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.a0_2
import app.foundation.ViewAttachment
import androidx.compose.foundation.interaction.MutableInteractionSource
import listeners.ListenerRegistry
import listeners.ObservableSwitchHolder

/**
 * Kind 1 detaches the view [item] from [owner]; kind 2 cancels the press held in the state [owner]
 * through the emitter [item] and clears it; kinds 5 to 8 remove [item] from [owner]'s list (5
 * listeners, 6 children, 7 child listeners, 8 switch listeners).
 */
class DisposeHandle(private val owner: Any, private val kind: Int, private val item: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            1 -> (owner as ViewAttachment).detach(item as View)
            2 -> {
                val state = owner as a0_2
                (state.value as PressInteraction.Press?)?.let { (item as MutableInteractionSource).tryEmit(PressInteraction.Cancel(it)) }
                state.value = null
            }
            5 -> (owner as ListenerRegistry).listeners.remove(item)
            6 -> (owner as ObservableSwitchHolder).children.remove(item)
            7 -> (owner as ObservableSwitchHolder).childListeners.remove(item)
            else -> (owner as ObservableSwitchHolder).switchListeners.remove(item)
        }
    }
}
