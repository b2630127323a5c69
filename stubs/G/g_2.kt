// Compose foundation's ForEachGestureKt under a shrunk name: `g` is awaitEachGesture.
package G

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

/** The gesture loop helpers. */
object g_2 {
    /** `awaitEachGesture(block)`, [block] being a compiled suspend lambda. */
    @Suppress("UNCHECKED_CAST")
    suspend fun g(scope: PointerInputScope, block: Any) {
        scope.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit)
    }
}
