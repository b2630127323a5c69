// expo-ui's view-listener registries (npm only) under a renamed package: lists that composable effects add to and remove from.
package listeners

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Listens to a list's items. */
fun interface ItemListener {
    fun onItem(item: Any?)
}

/** Listens to a holder's children. */
fun interface ChildListener {
    fun onChild(child: ObservableSwitchHolder)
}

/** Listens to a switch's value. */
fun interface SwitchListener {
    fun onSwitch(checked: Boolean)
}

/** The item listeners of a view, and whether any has registered. */
class ListenerRegistry {
    val listeners = mutableListOf<ItemListener>()
    val registered: MutableState<Boolean> = mutableStateOf(false)
}

/** A switch holder with its child holders and their listeners. */
class ObservableSwitchHolder {
    val children = mutableListOf<ObservableSwitchHolder>()
    val childListeners = mutableListOf<ChildListener>()
    val switchListeners = mutableListOf<SwitchListener>()
}

/** An effect with nothing to undo. */
class EmptyDisposable : DisposableEffectResult {
    override fun dispose() {
    }
}
