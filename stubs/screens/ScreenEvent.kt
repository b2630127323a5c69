// Stand-in for react-native-screens' screen lifecycle events (npm only).
package screens

import com.facebook.react.uimanager.events.Event

/** A lifecycle event of the screen [viewTag]; [kind] 0..3 is will-appear, appear, will-disappear, disappear. */
class ScreenEvent(surfaceId: Int, viewTag: Int, val kind: Int) : Event<ScreenEvent>(surfaceId, viewTag) {
    override fun getEventName(): String = NAMES[kind]

    companion object {
        private val NAMES = arrayOf("topWillAppear", "topAppear", "topWillDisappear", "topDisappear")
    }
}
