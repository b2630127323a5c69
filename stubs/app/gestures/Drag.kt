// Stand-ins for Compose foundation's drag pieces (draggable node, drag events, the drag channel) under renamed names; the scrollable node joined to gestures/.
package app.gestures

import kotlinx.coroutines.channels.Channel
import androidx.compose.foundation.gestures.Orientation

/** A drag event: the [offset] packed into a long, and whether it runs [reversed]. */
class DragDelta(val offset: Long, val reversed: Boolean = false)

/** Maps a drag delta along the axis to what the draggable's channel carries. */
fun interface DeltaMapper {
    fun mapDelta(delta: Float): Any?
}

/** A draggable node: its axis, direction and delta mapping. */
class DraggableNode(val orientation: Orientation, private val reverse: Boolean, val deltaMapper: DeltaMapper) {
    fun isReversed(): Boolean = reverse
}

/** The channel drag values go out on. */
class DragChannel {
    val channel = Channel<Any?>(Channel.UNLIMITED)

    companion object {
        fun send(target: DragChannel, value: Any?) {
            target.channel.trySend(value)
        }
    }
}

/** Compose's ScrollableNode: the tree's `gestures.ScrollDelegate`. */
typealias ScrollableNode = gestures.ScrollDelegate

/** Where a drag value goes: [kind] 0 a boxed float callback, otherwise a slider state, in [target]. */
class DeltaCallback(val kind: Int, val target: Any?)

/** A scroll configuration's axis. */
class ScrollConfig(val orientation: Orientation)

/** Dispatches a scroll [offset] (packed) coming from [source]. */
fun interface ScrollDispatcher {
    fun dispatch(source: Int, offset: Long)
}

/** The delta accumulated between frames. */
class MeasureSession {
    var pendingDelta = 0f
}

/** A gesture's job, as its registry tracks it. */
class GestureJob
