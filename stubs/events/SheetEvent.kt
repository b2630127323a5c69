// Stand-in for react-native-true-sheet's payload-free sheet events (npm only), merged into one class that takes its kind.
package events

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

/**
 * A sheet event with no payload; [kind] picks which. The tree builds only kind 2, the focus event
 * the sheet sends when it is on top again.
 */
class SheetEvent(surfaceId: Int, viewId: Int, @JvmField val kind: Int) : Event<SheetEvent>(surfaceId, viewId) {

    override fun getEventName(): String = NAMES.getValue(kind)

    override fun getEventData(): WritableMap = Arguments.createMap()

    companion object {
        private val NAMES = mapOf(2 to "topFocus")
    }
}
