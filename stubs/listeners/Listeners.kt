// expo-ui's view-listener registries and OpenIAP's purchase listener registry (npm only, not served) under a renamed package.
package listeners

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.billing.listener.PurchaseListener
import app.logging.ErrorReporter
import app.purchase.Purchase
import java.util.concurrent.CopyOnWriteArrayList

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

/**
 * A list of listeners: a view's item listeners with whether any has registered, or OpenIAP's
 * purchase listeners, to which [onPurchases] and [deliver] hand recovered purchases.
 */
class ListenerRegistry : PurchaseListener {
    val listeners = CopyOnWriteArrayList<Any>()
    val registered: MutableState<Boolean> = mutableStateOf(false)

    override fun onPurchases(purchases: List<Purchase>) {
        for (listener in listeners) (listener as? PurchaseListener)?.onPurchases(purchases)
    }

    /** Composes the content for [argument] (a lowered composable whose body isn't in the tree: nothing is composed). */
    fun render(argument: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
    }

    /** Runs [delivery]; false when there is no listener to hear it or it fails. */
    fun deliver(delivery: () -> Any?): Boolean {
        if (listeners.isEmpty()) return false
        return try {
            delivery()
            true
        } catch (throwable: Throwable) {
            ErrorReporter.report(throwable)
            false
        }
    }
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
