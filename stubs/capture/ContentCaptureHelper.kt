// Compose ui's Android content-capture manager and its events (internal classes) under renamed names.
package capture

import androidx.collection.IntSet
import androidx.collection.MutableIntSet
import java.util.ArrayDeque

/** Whether a node appeared or disappeared. */
enum class CaptureEventType { VIEW_APPEAR, VIEW_DISAPPEAR }

/** One content-capture event for the semantics node [id]. */
class CaptureEvent(val id: Int, val timestamp: Long, val type: CaptureEventType, val structure: Any?)

/** A semantics node with its children, as the capture manager walks it. */
class CaptureNode(val id: Int, val children: List<CaptureNode> = emptyList())

/** The owner of the semantics tree. */
class CaptureSemanticsOwner(var root: CaptureNode) {
    fun rootNode(): CaptureNode = root
}

/** The Compose view whose semantics are captured. */
class CaptureView(val semanticsOwner: CaptureSemanticsOwner) {
    /** Lays out pending nodes first (nothing to lay out here). */
    fun updateLayout(sendPointerUpdate: Boolean) {
    }
}

/**
 * Sends appear and disappear events for the semantics nodes of [view]: [previousIds] are the ids
 * sent last time, [currentIds] those in the tree now.
 */
class ContentCaptureHelper(val view: CaptureView, var enabled: Boolean = true) {
    val previousIds = MutableIntSet()
    var previousRoot: CaptureNode? = null
    val events = ArrayList<CaptureEvent>()
    val signal = ArrayDeque<Unit>()
    var eventTime = 0L
    var pendingCheck = false

    fun isEnabled(): Boolean = enabled

    /** The ids of every node in the tree now. */
    fun currentIds(): IntSet = MutableIntSet().also { ids -> collect(view.semanticsOwner.rootNode()) { ids.add(it.id) } }

    /** One VIEW_APPEAR event for each node of [root] that [previous] lacked. */
    fun sendAppearEvents(root: CaptureNode, previous: CaptureNode?) {
        val before = MutableIntSet()
        if (previous != null) collect(previous) { before.add(it.id) }
        collect(root) {
            if (it.id !in before) {
                events.add(CaptureEvent(it.id, eventTime, CaptureEventType.VIEW_APPEAR, null))
                signal.offer(Unit)
            }
        }
    }

    fun updateIds(ids: IntSet) {
        previousIds.clear()
        previousIds.addAll(ids)
    }

    /** Keeps the tree just sent, for the next comparison. */
    fun updateSnapshot() {
        previousRoot = view.semanticsOwner.rootNode()
    }

    private fun collect(node: CaptureNode, visit: (CaptureNode) -> Unit) {
        visit(node)
        node.children.forEach { collect(it, visit) }
    }
}
