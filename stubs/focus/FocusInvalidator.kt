// Stand-in for Compose ui's FocusInvalidationManager under a renamed package.
package focus

import subscription.SlotSet

/** The focus targets and focus-event nodes invalidated since the last flush, for [owner]. */
class FocusInvalidator(val owner: FocusOwner) {
    val pendingTargets = LinkedHashSet<FocusNode>()
    val pendingEvents = SlotSet()
    var scheduled = false

    fun invalidateTarget(node: FocusNode) {
        pendingTargets.add(node)
        scheduled = true
    }

    fun invalidateEvent(node: FocusEventNode) {
        pendingEvents.add(node)
        scheduled = true
    }
}
