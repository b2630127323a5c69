// Stand-in for Compose's accessibility-state listener helpers and sheet task under the renamed package `components`.
package components

import android.view.accessibility.AccessibilityManager
import app.ui.callbacks.SheetPosition
import app.ui.callbacks.StateHolder
import kotlinx.coroutines.CoroutineScope

/** Listens to the accessibility state, and optionally to touch exploration and the enabled services. */
open class AccessibilityStateListener(
    val touchExplorationListener: AccessibilityManager.TouchExplorationStateChangeListener? = null,
    val servicesListener: Any? = null,
) : AccessibilityManager.AccessibilityStateChangeListener {
    var enabled = false
    override fun onAccessibilityStateChanged(enabled: Boolean) { this.enabled = enabled }
}

/** The API 33 call kept apart so older devices never load it. */
object AccessibilityApi33 {
    fun removeServicesListener(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) {
        manager.removeAccessibilityServicesStateChangeListener(listener)
    }
}

/** Whether a type admits null: 1 does. */
class NullabilityFlag(val flags: Int) {
    val isNullable: Boolean get() = flags and 1 != 0
}

/** Hides the holder's sheet (kind 0). */
class StateTask(val holder: StateHolder, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.position = SheetPosition.Hidden
    }
}
