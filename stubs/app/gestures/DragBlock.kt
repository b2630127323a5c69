// Stand-in for an anchored-drag block of Compose foundation (renamed package): the drag runs under a mutator mutex.
package app.gestures

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A drag body: runs with the drag scope it is given. */
typealias DragInteraction = suspend (Any?) -> Unit

/** Runs [drag] on [dragScope] while holding [mutex] at [priority]. */
class DragBlock(
    val priority: MutatePriority,
    val mutex: MutatorMutex,
    val drag: Any?,
    val dragScope: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        mutex.mutate(priority) { (drag as DragInteraction).invoke(dragScope) }
    }
}
