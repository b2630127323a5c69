// Compose's DisposableEffect result for expo-ui's listener registries under a renamed name: kind picks the list to leave.
package app.coroutines

import androidx.compose.runtime.DisposableEffectResult
import listeners.ListenerRegistry
import listeners.ObservableSwitchHolder

/** Removes [item] from [owner]'s list that [kind] names (5 listeners, 6 children, 7 child listeners, 8 switch listeners). */
class DisposeHandle(private val owner: Any, private val kind: Int, private val item: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            5 -> (owner as ListenerRegistry).listeners.remove(item)
            6 -> (owner as ObservableSwitchHolder).children.remove(item)
            7 -> (owner as ObservableSwitchHolder).childListeners.remove(item)
            else -> (owner as ObservableSwitchHolder).switchListeners.remove(item)
        }
    }
}
