// Stand-in for Compose's SelectionManager under a renamed name, as far as its handle positions and state go.
package app.selection

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Where the selection's start and end handles are, as packed offsets (unspecified while hidden). */
class SelectionController {
    @JvmField
    var startHandleOffset: Long = Offset.Unspecified.packedValue

    @JvmField
    var endHandleOffset: Long = Offset.Unspecified.packedValue

    /** Whether a selection is showing. */
    @JvmField
    var active: Boolean = false

    private val waiters = mutableListOf<Continuation<Unit>>()

    /** The start handle's offset when [isStart], else the end handle's. */
    fun handleOffset(isStart: Boolean): Long = if (isStart) startHandleOffset else endHandleOffset

    /** Drops the selection: both handles hidden. */
    fun clearSelection() {
        startHandleOffset = Offset.Unspecified.packedValue
        endHandleOffset = Offset.Unspecified.packedValue
    }

    /** Sets [active], then brings the handles in line with it; callers waiting in [awaitSelection] go on once active. */
    fun updateState(active: Boolean) {
        this.active = active
        updateHandles()
        if (active) {
            val resumed = waiters.toList()
            waiters.clear()
            resumed.forEach { it.resume(Unit) }
        }
    }

    /** Hides the handles while no selection is active. */
    fun updateHandles() {
        if (!active) clearSelection()
    }

    /** Returns once a selection is active (at once when it already is). */
    suspend fun awaitSelection() {
        if (active) return
        suspendCoroutine { waiters.add(it) }
    }
}
