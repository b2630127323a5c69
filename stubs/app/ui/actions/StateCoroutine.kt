// Stand-in for material3's hide coroutine of a dismissible state under a renamed package.
package app.ui.actions

import app.ui.callbacks.DismissModel
import kotlinx.coroutines.CoroutineScope

/** Hides [model]. */
class StateCoroutine(val model: DismissModel, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.visible = false
    }
}
