// Stand-in for Compose component states (renamed package): pending action, decoder, animation, expandable progress.
package components

import kotlinx.coroutines.CoroutineScope

/** An action run once the layout owner is ready. */
fun interface PendingAction {
    fun invoke()
}

/** A node with a coroutine scope. */
class DefaultDecoder(private val scope: CoroutineScope) {
    fun coroutineScope(): CoroutineScope = scope
}

/** An animation's current value. */
fun interface FloatAnimation {
    fun currentValue(): Float
}

/** An optional controller with an optional animation. */
class Temporal(val controller: Controller?) {
    class Controller(val animation: Any?)
}

/** Collapsed or expanded. */
enum class ExpandState { Collapsed, Expanded }

/** Holds a progress read as a number. */
class ExpandableState(val progress: Progress) {
    fun interface Progress {
        fun current(): Any
    }
}
