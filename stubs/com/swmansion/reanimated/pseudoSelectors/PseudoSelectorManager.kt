// react-native-reanimated's pseudo-selector registry (npm only): listeners per view.
package com.swmansion.reanimated.pseudoSelectors

import android.view.View
import java.util.WeakHashMap

/** Keeps the pseudo-selector listeners of each view. */
object PseudoSelectorManager {
    private val listeners = WeakHashMap<View, MutableSet<selectors.PseudoSelectorListener>>()

    /** Adds [listener] to [view]. */
    @JvmStatic
    fun i(view: View, listener: selectors.PseudoSelectorListener) {
        listeners.getOrPut(view) { LinkedHashSet() } += listener
    }

    /** Removes [listener] from [view]. */
    @JvmStatic
    fun c(view: View, listener: selectors.PseudoSelectorListener) {
        listeners[view]?.remove(listener)
    }

    /** The shrunk body of a posted step: hands [view] to its pending selector [callback] (its body isn't in the tree). */
    @JvmStatic
    fun a(manager: PseudoSelectorManager, view: View, callback: com.swmansion.reanimated.nativeProxy.PseudoSelectorCallback) {
        callback.onPseudoSelector(view)
    }
}
